package app.backup

import activity.ObserverRegistry

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner

import kotlin.jvm.internal.Lambda

import navhost.NavEntryEffect
import navhost.NavGraphHolder

class EffectFactory(
    val store: Any?,
    val lifecycleOwner: LifecycleOwner,
    val extra: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(scope: Any?): Any {
        when (kind) {
            0 -> {
                val dse = scope as DisposableEffectScope
                val obs = store as ObserverRegistry
                val dm = extra as FlowCollector
                // The collector is registered against lifecycleOwner. The returned kind 1 disposer
                // cancels its cancellables when the effect leaves composition.
                obs.addCallback(lifecycleOwner, dm)
                return DisposableAction(dm, 1)
            }
            else -> {
                val dse = scope as DisposableEffectScope
                @Suppress("UNCHECKED_CAST")
                val bse = store as SnapshotStateList<Any?>
                val ent = lifecycleOwner as androidx.navigation.NavBackStackEntry
                // The entry is added to the list before NavEntryEffect is built, so the effect
                // starts with the entry already present.
                bse.add(ent)
                val holder = extra as NavGraphHolder
                return NavEntryEffect(holder, ent, bse)
            }
        }
    }
}
