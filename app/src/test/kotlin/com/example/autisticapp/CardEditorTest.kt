package com.example.autisticapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.example.autisticapp.data.database.AppDatabase
import com.example.autisticapp.data.entity.CardEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CardEditorTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun cards(): List<CardEntity> = runBlocking { rule.activity.database.cardDao().getAllCards().first() }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    // Settings through the PIN, then the editor: a new card, or the edit icon of the first card
    private fun openEditor(existing: Boolean = false) {
        rule.waitUntil(10_000) { cards().size >= 13 }
        rule.onNodeWithContentDescription("Parent Settings").performClick()
        rule.onNodeWithText("PIN").performTextInput("1234")
        rule.onNodeWithText("Είσοδος").performClick()
        if (existing) rule.onAllNodesWithContentDescription("Edit")[0].performClick()
        else rule.onNodeWithText("Add New Card").performClick()
        rule.waitUntil(5_000) { shown("Card Text") }
    }

    private fun save(): CardEntity? {
        val before = cards().map { it.id }.toSet()
        rule.onNodeWithContentDescription("Save").performClick()
        rule.waitUntil(5_000) { shown("Add New Card") }
        return cards().firstOrNull { it.id !in before }
    }

    @Test
    fun newCardOpensInFirstCategory() {
        openEditor()
        rule.onNodeWithText("Add Card").assertExists()
        rule.onNodeWithText("Πώς Νιώθω").assertExists()
        rule.onNodeWithText("No audio recorded").assertExists()
    }

    @Test
    fun textCategoryAndTtsAreSavedAsNewCard() {
        openEditor()
        rule.onNodeWithText("Card Text").performTextInput("Μπάλα")
        rule.onNodeWithText("Πώς Νιώθω").performClick()
        rule.onNodeWithText("Φαγητό").performClick()
        rule.onNode(isToggleable()).performClick()
        val card = save()!!
        assertEquals("Μπάλα", card.text)
        val food = runBlocking { rule.activity.database.categoryDao().getAllCategories().first() }.single { it.name == "Φαγητό" }
        assertEquals(food.id, card.categoryId)
        assertFalse(card.useTts)
    }

    @Test
    fun imageFromGalleryOrCameraRemovedOrIcon() {
        openEditor()
        val activity = rule.activity
        val picked = Uri.parse("content://media/picked/1")
        shadowOf(activity.contentResolver).registerInputStream(picked, "jpeg".byteInputStream())
        fun choose(source: String, result: Intent?) {
            rule.onNodeWithText("Choose Image").performClick()
            rule.onNodeWithText(source).performClick()
            rule.waitForIdle()
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
            rule.waitForIdle()
        }
        choose("From Gallery", Intent().setData(picked))
        rule.onNodeWithContentDescription("Card image").assertExists()
        assertEquals("jpeg", File(activity.filesDir, "card_images").listFiles()!!.single().readText())

        rule.onNodeWithText("Remove").performClick()
        rule.onNodeWithContentDescription("Card image").assertDoesNotExist()

        choose("Take Photo", null)
        rule.onNodeWithContentDescription("Card image").assertExists()

        rule.onNodeWithText("Choose Image").performClick()
        rule.onNodeWithText("Choose Icon").performClick()
        rule.onNodeWithText("Happy").performClick()
        rule.onNodeWithText("Card Text").performTextInput("Χαρά")
        assertEquals("icon_happy", save()!!.imageUri)
    }

    @Test
    fun audioIsRecordedPlayedAndDeleted() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openEditor()
        val dir = File(rule.activity.filesDir, "card_audio")
        val start = System.currentTimeMillis() / 1000
        rule.onNodeWithText("Record").performClick()
        // The device writes the clip: stand in for it at the recorder's time-stamped path
        val format = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        for (s in start..System.currentTimeMillis() / 1000) {
            val file = File(dir, "CARD_AUDIO_${format.format(Date(s * 1000))}.m4a").apply { writeText("aac") }
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(rule.activity, Uri.fromFile(file)), ShadowMediaPlayer.MediaInfo(1000, 0))
        }
        rule.onNodeWithText("Stop").performClick()
        rule.onNodeWithText("Audio recorded ✓").assertExists()
        rule.onNode(isToggleable()).assertIsOff()

        rule.onNodeWithText("Play").performClick()
        rule.onNodeWithText("Stop").assertExists()
        rule.onNodeWithText("Stop").performClick()
        rule.onNodeWithText("Delete Recording").performClick()
        rule.onNodeWithText("No audio recorded").assertExists()
    }

    @Test
    fun backDiscardsAndSaveUpdatesExistingCard() {
        openEditor(existing = true)
        val first = cards()[0]
        rule.onNodeWithText(first.text).performTextReplacement("Αλλαγή")
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitUntil(5_000) { shown("Add New Card") }
        assertEquals(first, cards()[0])

        rule.onAllNodesWithContentDescription("Edit")[0].performClick()
        rule.waitUntil(5_000) { shown(first.text) }
        rule.onNodeWithText(first.text).performTextReplacement("Αλλαγή")
        assertEquals(null, save())
        assertEquals(first.copy(text = "Αλλαγή"), cards()[0])
        assertTrue(cards().size == 13)
    }
}
