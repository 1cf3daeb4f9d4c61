/*
 * Sets up the app's main screen by creating the database, preferences, text-to-speech, language
 * and auth objects in `onCreate`, then passing the activity to `MainActivityContent` as its
 * Compose content. The window is drawn edge-to-edge. System bars are hidden and the screen kept on
 * 100 ms after the content is set, and again each time the window regains focus. `onDestroy` shuts
 * down the speech helper if one was created. Setup exceptions are caught and logged, so the
 * activity keeps running with whichever fields were assigned before the failure.
 */
package com.example.autisticapp

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.WindowInsetsController
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import app.speech.TtsHelper
import app.ui.main.MainActivityContent
import com.example.autisticapp.data.database.AppDatabase
import com.example.autisticapp.util.AuthState
import com.example.autisticapp.util.LanguageManager
import com.example.autisticapp.util.PreferencesManager

class MainActivity : ComponentActivity() {
    /**
     * Assigned only inside `onCreate`; reading one before its assignment ran throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var database: AppDatabase
    /**
     * Nullable rather than `lateinit`, so `onDestroy` can tell whether the helper was ever built.
     */
    var ttsHelper: TtsHelper? = null
    lateinit var preferencesManager: PreferencesManager
    lateinit var authManager: AuthState
    lateinit var languageManager: LanguageManager

    /**
     * On API 30 and above this hides the bars through the insets controller, and does nothing if
     * the controller is null. Older versions use the deprecated visibility flags instead.
     */
    private fun enableFullScreen() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // For Android 11 (API level 30) and above
                window.insetsController?.let { controller ->
                    controller.hide(
                        android.view.WindowInsets.Type.statusBars() or
                                android.view.WindowInsets.Type.navigationBars()
                    )
                    // A swipe from the screen edge shows the bars temporarily, after which the
                    // system hides them again.
                    controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                // For older versions
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        )
            }
            // Setting this flag on every call has no further effect once it is set. It keeps the
            // display awake while this window is visible.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            Log.d("MainActivity", "Full-screen mode enabled")
        } catch (e: Exception) {
            Log.e("MainActivity", "Error setting up full-screen mode", e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Install splash screen before super.onCreate
        installSplashScreen()
        
        super.onCreate(savedInstanceState)
        
        try {
            Log.d("MainActivity", "Starting app initialization")
            
            // Enable edge-to-edge display
            WindowCompat.setDecorFitsSystemWindows(window, false)
            
            // Initialize core components
            Log.d("MainActivity", "Initializing database...")
            // `applicationContext` is used so that objects holding the context do not keep the
            // activity alive after it is destroyed.
            database = AppDatabase.getDatabase(applicationContext)
            Log.d("MainActivity", "Database initialized successfully")
            
            Log.d("MainActivity", "Initializing Preferences Manager...")
            // Must be created before the TTS helper and the auth state, since both are built from
            // it.
            preferencesManager = PreferencesManager(applicationContext)
            Log.d("MainActivity", "Preferences Manager initialized successfully")
            
            Log.d("MainActivity", "Initializing TTS...")
            ttsHelper = TtsHelper(applicationContext, preferencesManager)
            Log.d("MainActivity", "TTS initialized successfully")
            
            Log.d("MainActivity", "Initializing Language Manager...")
            languageManager = LanguageManager(applicationContext)
            Log.d("MainActivity", "Language Manager initialized successfully")
            
            // Built on the same preferences object that `PreferencesManager` exposes.
            authManager = AuthState(preferencesManager.prefs)
            Log.d("MainActivity", "Auth Manager initialized successfully")
            
            // Set up the Compose content
            setContent {
                // Passes this activity to `MainActivityContent` and invokes the returned value
                // with the current composer.
                MainActivityContent(this, 2)
                    .invoke(currentComposer, 0)
            }
            
            // Hide system UI after setting content with a small delay
            Handler(Looper.getMainLooper()).postDelayed({
                // Posted to the main looper so it runs after `setContent` has attached the views.
                enableFullScreen()
            }, 100)

            Log.d("MainActivity", "App initialization complete")

        } catch (e: Exception) {
            // The failure is only logged, and any fields after the failing step remain unassigned.
            Log.e("MainActivity", "Error during app initialization", e)
        }
    }

    override fun onDestroy() {
        // The TTS helper is released after the superclass teardown has run.
        super.onDestroy()
        try {
            // Copied to a local so the null check holds for the call below, since the property is
            // a mutable `var`.
            val tts = ttsHelper
            if (tts != null) {
                tts.shutdown()
                Log.d("MainActivity", "TTS shutdown complete")
            }
        } catch (e: Exception) {
            Log.e("MainActivity", "Error during cleanup", e)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only reacts to regaining focus, re-hiding the bars each time the window comes back to
        // the front.
        if (hasFocus) {
            try {
                enableFullScreen()
            } catch (e: Exception) {
                Log.e("MainActivity", "Error re-applying full-screen mode", e)
            }
        }
    }

    companion object
}
