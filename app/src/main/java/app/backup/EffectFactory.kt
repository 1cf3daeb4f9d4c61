package app.backup

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavigatorState

import kotlin.jvm.internal.Lambda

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
                val obs = store as OnBackPressedDispatcher
                val dm = extra as OnBackPressedCallback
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
                // The entry is added to the list when the effect starts; on dispose its transition
                // is marked complete and it leaves the list.
                bse.add(ent)
                val holder = extra as NavigatorState
                return dse.onDispose { holder.markTransitionComplete(ent); bse.remove(ent) }
            }
        }
    }
}
