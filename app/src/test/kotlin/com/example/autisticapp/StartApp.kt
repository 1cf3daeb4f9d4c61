/*
 * Launches MainActivity under native graphics, prints every text in the unmerged semantics tree,
 * and renders the decor view to target/start.png. It then checks the MainActivity log tag for the
 * initialization messages, the theme left after the splash screen, an open database and the set
 * lateinit managers.
 */
package com.example.autisticapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ContextThemeWrapper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File

/** The start command (README): launches MainActivity, prints the screen's texts, saves target/start.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : MainActivityTestBase() {

    init {
        // Set in init, before the rule launches the activity, so log calls made during startup
        // also reach the console.
        ShadowLog.stream = System.out
    }

    @Test
    fun startShowsMainScreen() {
        rule.waitForIdle()
        val texts = walk(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        println("Screen texts: $texts")
        val root = rule.activity.window.decorView
        // The bitmap is sized from the laid-out decor view. NATIVE graphics mode is what makes
        // drawing into it produce real pixels.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { root.draw(Canvas(bmp)) }
        File("target").mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect.
        File("target/start.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${File("target/start.png").absolutePath}")

        val log = ShadowLog.getLogsForTag("MainActivity").map { it.msg }
        assertFalse(log.toString(), "Error during app initialization" in log)
        assertTrue(log.toString(), "App initialization complete" in log)
        with(rule.activity) {
            // installSplashScreen() swapped the manifest's splash theme for postSplashScreenTheme
            assertEquals(R.style.Theme_AutisticApp, ContextThemeWrapper::class.java.getMethod("getThemeResId").invoke(this))
            assertTrue(database.isOpen)
            preferencesManager; languageManager; authManager // lateinit: reading one left unset throws
            assertTrue(ttsHelper != null)
        }
        rule.onNodeWithText("Say all").assertExists()
    }

    /**
     * Walks the tree depth first, parent texts before children, so the printed list follows the
     * tree order.
     */
    private fun walk(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { walk(it) }
}
