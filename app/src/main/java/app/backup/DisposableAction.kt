package app.backup

import android.os.Build
import android.os.Parcelable
import android.util.Log

import androidx.compose.runtime.DisposableEffectResult

import com.example.autisticapp.util.AudioRecorderHelper

import compat.BundleReader

import result.ResultData

import state.StateHolder

/**
 * Dispose behaviour depends on kind. Kind 0 unregisters a result launcher, 1 cancels a
 * FlowCollector's cancellables, and 2 stops an AudioRecorderHelper. Any other kind clears a
 * StateHolder. If target does not match its kind, the cast throws ClassCastException.
 */
class DisposableAction(val target: Any, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                val launcher = (target as ResultHolder).launcher
                var unregistered: Any? = null
                if (launcher != null) {
                    val registry = launcher.registry
                    val key = launcher.key
                    val pendingResults = registry.pendingResults
                    val parsedPendingResults = registry.parsedPendingResults
                    // Request codes are released only for keys that were not launched
                    if (!registry.launchedKeys.contains(key)) {
                        val requestCode = registry.keyToRequestCode.remove(key)
                        if (requestCode != null) {
                            registry.requestCodeToKey.remove(requestCode)
                        }
                    }
                    // The lifecycle container is removed whether or not the key was launched.
                    registry.keyToLifecycleContainers.remove(key)
                    // A parsed result and a raw Bundle result can both be pending. Each one is
                    // logged and dropped separately.
                    if (parsedPendingResults.containsKey(key)) {
                        Log.w(
                            "ActivityResultRegistry",
                            "Dropping pending result for request " + key + ": " + parsedPendingResults[key]
                        )
                        parsedPendingResults.remove(key)
                    }
                    if (pendingResults.containsKey(key)) {
                        var pending: ResultData? = null
                        // API 34 and later use the typed lookup. Older releases read an untyped
                        // Parcelable and keep it only if it is ResultData, so anything else is
                        // logged as null.
                        if (Build.VERSION.SDK_INT >= 34) {
                            pending = BundleReader.getParcelable(pendingResults, key, ResultData::class.java) as ResultData?
                        } else {
                            val parcelable = pendingResults.getParcelable<Parcelable>(key)
                            if (parcelable is ResultData) {
                                pending = parcelable
                            }
                        }
                        Log.w(
                            "ActivityResultRegistry",
                            "Dropping pending result for request " + key + ": " + pending
                        )
                        pendingResults.remove(key)
                    }
                    if (registry.keyToCallback[key] != null) {
                        throw ClassCastException()
                    }
                    unregistered = Unit
                }
                // This stays null only when the holder has no launcher, so disposing before a
                // launcher is set throws.
                if (unregistered == null) {
                    throw IllegalStateException("Launcher has not been initialized")
                }
            }
            1 -> {
                val list = target as FlowCollector
                for (it in list.cancellables) {
                    it.cancel()
                }
            }
            2 -> {
                val h = target as AudioRecorderHelper
                h.stopRecording()
                h.stopPlayback()
            }
            else -> {
                (target as StateHolder).current = null
            }
        }
    }
}
