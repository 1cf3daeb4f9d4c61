/*
 * Composes a Surface that fills the available space and places the navigation level of
 * MainActivityContent (kind 0) inside it, skipping when the changed bits and composer allow.
 */
package app.ui.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.example.autisticapp.MainActivity

class MainSurfaceContent(
    val activity: MainActivity
) {
    @Composable
    fun invoke(composerArg: Any?, changedArg: Any?): Any {
        // There is no kind here, so the same body always runs; a non-Composer or non-Number
        // argument throws ClassCastException.
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1232028549,
                    changed,
                    -1,
                    "com.example.autisticapp.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:91)"
                )
            }
            // The background colour comes from the enclosing AppTheme scheme.
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                // Kind 0 is invoked with changed 0, which always passes its skip check, so the
                // NavHostController setup runs whenever this surface content runs.
                MainActivityContent(activity, 0)
                    .invoke(currentComposer, 0)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
