package app.backup

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import com.example.autisticapp.util.AudioRecorderHelper

import kotlin.jvm.internal.Ref

/**
 * Dispose behaviour depends on kind. Kind 0 unregisters a result launcher, 1 cancels a
 * back callback's cancellables, and 2 stops an AudioRecorderHelper. Any other kind clears a
 * state. If target does not match its kind, the cast throws ClassCastException.
 */
class DisposableAction(val target: Any, val kind: Int) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            0 -> {
                val launcher = (target as Ref.ObjectRef<ActivityResultLauncher<*>?>).element
                var unregistered: Any? = null
                if (launcher != null) {
                    // Request codes are released only for keys that were not launched
                    // The lifecycle container is removed whether or not the key was launched.
                    // A parsed result and a raw Bundle result can both be pending. Each one is
                    // logged and dropped separately.
                    launcher.unregister()
                    unregistered = Unit
                }
                // This stays null only when the holder has no launcher, so disposing before a
                // launcher is set throws.
                if (unregistered == null) {
                    throw IllegalStateException("Launcher has not been initialized")
                }
            }
            1 -> {
                val callback = target as OnBackPressedCallback
                callback.remove()
            }
            2 -> {
                val recorderHelper = target as AudioRecorderHelper
                recorderHelper.stopRecording()
                recorderHelper.stopPlayback()
            }
            else -> {
                (target as MutableState<Any?>).value = null
            }
        }
    }
}
