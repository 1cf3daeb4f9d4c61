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
                val dispatcher = store as OnBackPressedDispatcher
                val callback = extra as OnBackPressedCallback
                // The callback is registered against lifecycleOwner. The returned kind 1 disposer
                // cancels its cancellables when the effect leaves composition.
                dispatcher.addCallback(lifecycleOwner, callback)
                return DisposableAction(callback, 1)
            }
            else -> {
                val dse = scope as DisposableEffectScope
                @Suppress("UNCHECKED_CAST")
                val entries = store as SnapshotStateList<Any?>
                val entry = lifecycleOwner as androidx.navigation.NavBackStackEntry
                // The entry is added to the list when the effect starts; on dispose its transition
                // is marked complete and it leaves the list.
                entries.add(entry)
                val navigatorState = extra as NavigatorState
                return dse.onDispose { navigatorState.markTransitionComplete(entry); entries.remove(entry) }
            }
        }
    }
}
