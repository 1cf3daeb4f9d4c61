/*
 * Builds the main activity's composable tree in three nested steps chosen by kind. Kind 2 provides
 * the activity's language and auth managers as composition locals and then runs kind 1, which
 * wraps a MainSurfaceContent in AppTheme. That surface in turn runs kind 0, which remembers a
 * NavHostController and passes it, with the activity's database, TTS helper and preferences
 * manager, to AppNavigation. Every branch follows the same pattern: a skip check, optional trace
 * markers, and a skipToGroupEnd fallback.
 */
package app.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController

import com.example.autisticapp.MainActivity
import com.example.autisticapp.util.LocalAuthManager
import com.example.autisticapp.util.LocalLanguageManager

import navigation.AppNavigation

import theme.AppTheme

class MainActivityContent(
    val activity: MainActivity,
    val kind: Int
) {
    @Composable
    fun invoke(composerArg: Any?, changedArg: Any?): Any {
        // Both arguments arrive untyped and are cast in each branch, so anything other than a
        // Composer and a Number throws ClassCastException.
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer is skipping. Callers here pass 0, and 0 and 3 is 0, so the body runs.
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        // Trace markers are emitted only while tracing is active, and each start
                        // is matched by a traceEventEnd after the body.
                        traceEventStart(
                            -1934113014,
                            changed,
                            -1,
                            "com.example.autisticapp.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:95)"
                        )
                    }
                    // The empty array gives rememberNavController no additional navigators.
                    val navigators = arrayOf<Navigator<*>>()
                    // The remember call sits in its own replaceable group, closed by
                    // endReplaceableGroup below; the start and end calls must stay paired.
                    composer.startReplaceableGroup(-312215566)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -312215566,
                            0,
                            -1,
                            "androidx.navigation.compose.rememberNavController (NavHostController.kt:57)"
                        )
                    }
                    // The controller is restored from saved state or created for this context
                    val navController: NavHostController = rememberNavController(*navigators)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    composer.endReplaceableGroup()

                    AppNavigation(
                        navController,
                        activity.database,
                        activity.ttsHelper,
                        activity.preferencesManager,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipping, the previously composed content is kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1218681184,
                            changed,
                            -1,
                            "com.example.autisticapp.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:90)"
                        )
                    }
                    AppTheme(
                        false
                    ) {
                        // A new MainSurfaceContent is built on each run of this lambda and invoked
                        // with changed 0, so its own skip check lets its body run.
                        MainSurfaceContent(activity)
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
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -925297824,
                            changed,
                            -1,
                            "com.example.autisticapp.MainActivity.onCreate.<anonymous> (MainActivity.kt:86)"
                        )
                    }
                    // The managers are provided before kind 1 runs, so AppTheme, the surface and
                    // AppNavigation below can all read them.
                    CompositionLocalProvider(
                        LocalLanguageManager.provides(activity.languageManager),
                        LocalAuthManager.provides(activity.authManager)
                    ) {
                        MainActivityContent(activity, 1)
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
    }
}
