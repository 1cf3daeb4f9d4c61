package app.ui.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.example.autisticapp.MainActivity

/**
 * Fills the screen with a Surface in the theme's background colour and hosts MainActivityContent
 * kind 0 as its content.
 */
class MainSurfaceContent(
    val activity: MainActivity
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // This uses the same skip rule as MainActivityContent. The body runs unless the low two
        // bits of changed equal 2 and the composer allows skipping.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1232028549,
                    changed,
                    -1,
                    "com.example.autisticapp.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:91)"
                )
            }
            // The background colour comes from the enclosing AppTheme scheme. The content lambda
            // key matches the trace key used by MainActivityContent kind 0.
            Surface(
                modifier = Modifier.fillMaxSize(),
                shape = null,
                color = MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).background,
                contentColor = 0L,
                tonalElevation = 0f,
                shadowElevation = 0f,
                border = null,
                content = composableLambda(
                    composer,
                    -1934113014,
                    true,
                    MainActivityContent(activity, 0)
                ),
                composer = composer,
                `$changed` = 12582918,
                `$default` = 122
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
