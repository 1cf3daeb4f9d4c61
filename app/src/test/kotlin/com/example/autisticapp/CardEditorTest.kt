/*
 * Robolectric UI tests of the card editor, driven from settings after the PIN. Each test opens the
 * editor for a new or the first existing card, edits text, category, text-to-speech, image or
 * audio, and then saves or backs out. The results are checked against the database through
 * cards(). Activity results, content streams, permissions and media players come from Robolectric
 * shadows. Nothing real is picked, photographed or recorded.
 */
package com.example.autisticapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.example.autisticapp.data.entity.CardEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CardEditorTest : MainActivityTestBase() {

    /**
     * Scrolls first, because the editor's lower buttons can sit below the visible area.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    /**
     * True when at least one node has this text; used in polls, where an assertion would throw.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    // Settings through the PIN, then the editor: a new card, or the first card through its menu
    private fun openEditor(existing: Boolean = false) {
        // With no PIN stored, 1234 opens settings; ParentSettingsTest shows that a stored PIN
        // replaces it.
        enterPin("1234")
        if (existing) editFirstCard() else rule.onNodeWithText("Add New Card").performClick()
        // The editor is ready once its Card Text field appears.
        rule.waitUntil(5_000) { shown("Card Text") }
    }

    // The cards tab lists every card; its menu's "Edit" opens the editor
    private fun editFirstCard() {
        // Waits for the cards list, then opens the first card's menu; the list order matches
        // cards()[0], as backDiscardsAndSaveUpdatesExistingCard relies on.
        rule.waitUntil(5_000) { rule.onAllNodesWithContentDescription("More actions").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithContentDescription("More actions")[0].performClick()
        rule.onNodeWithText("Edit").performClick()
    }

    /**
     * Returns the card whose id did not exist before Save, or null when Save updated an existing
     * card in place.
     */
    private fun save(): CardEntity? {
        val before = cards().map { it.id }.toSet()
        rule.onNodeWithContentDescription("Save").performClick()
        // Saving returns to the settings cards tab, recognised by its Add New Card button.
        rule.waitUntil(5_000) { shown("Add New Card") }
        return cards().firstOrNull { it.id !in before }
    }

    @Test
    fun newCardOpensInFirstCategory() {
        openEditor()
        rule.onNodeWithText("Add Card").assertExists()
        // A new card starts in the first category by orderIndex, the one DataTest lists first.
        rule.onNodeWithText("Πώς Νιώθω").assertExists()
        rule.onNodeWithText("No audio recorded").assertExists()
        // Nothing to save while the text is blank
        rule.onNodeWithContentDescription("Save").assertIsNotEnabled()
    }

    @Test
    fun textCategoryAndTtsAreSavedAsNewCard() {
        openEditor()
        rule.onNodeWithText("Card Text").performTextInput("Μπάλα")
        // Clicking the current category name opens the selector, and the next click picks another
        // category.
        rule.onNodeWithText("Πώς Νιώθω").performClick()
        rule.onNodeWithText("Φαγητό").performClick()
        // The only toggleable node is the text-to-speech switch. One click leaves useTts false, so
        // it starts on.
        rule.onNode(isToggleable()).performClick()
        val card = save()!!
        assertEquals("Μπάλα", card.text)
        // Ids come from the database, so the expected category id is looked up by name.
        val food = runBlocking { rule.activity.database.categoryDao().getAllCategories().first() }.single { it.name == "Φαγητό" }
        assertEquals(food.id, card.categoryId)
        assertFalse(card.useTts)
    }

    @Test
    fun imageFromGalleryOrCameraRemovedOrIcon() {
        openEditor()
        val activity = rule.activity
        val picked = Uri.parse("content://media/picked/1")
        // Gives the picked content URI a readable stream, so the app can copy its bytes.
        shadowOf(activity.contentResolver).registerInputStream(picked, "jpeg".byteInputStream())
        // Opens the chooser, picks a source, then answers the activity the app started for a
        // result with RESULT_OK and the given data Intent.
        fun choose(source: String, result: Intent?) {
            click("Choose Image")
            rule.onNodeWithText(source).performClick()
            rule.waitForIdle()
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
            rule.waitForIdle()
        }
        choose("From Gallery", Intent().setData(picked))
        rule.onNodeWithContentDescription("Card image").assertExists()
        // The gallery pick is copied into filesDir/card_images: exactly one file, with the
        // registered bytes.
        assertEquals("jpeg", File(activity.filesDir, "card_images").listFiles()!!.single().readText())

        click("Remove")
        rule.onNodeWithContentDescription("Card image").assertDoesNotExist()

        // The camera answers with no data Intent at all, and an image still shows.
        choose("Take Photo", null)
        rule.onNodeWithContentDescription("Card image").assertExists()

        click("Choose Image")
        rule.onNodeWithText("Choose Icon").performClick()
        rule.onNodeWithText("Happy").performClick()
        // Text goes in after the icon, since Save stays disabled while the text is blank.
        rule.onNodeWithText("Card Text").performTextInput("Χαρά")
        // A built-in icon is stored as its name, not as a file URI.
        assertEquals("icon_happy", save()!!.imageUri)
    }

    @Test
    fun audioIsRecordedPlayedDeletedAndSavedCardPlaysInPhrase() {
        // Without this grant, Record asks for the permission instead (see
        // recordWithoutPermissionAsksForIt).
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openEditor()
        val dir = File(rule.activity.filesDir, "card_audio")
        fun record() {
            // Whole seconds, to match the second-resolution timestamp in the file name.
            val start = System.currentTimeMillis() / 1000
            click("Record")
            // The device writes the clip: stand in for it at the recorder's time-stamped path
            val format = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            // The name depends on the second the recording started, which the test cannot know
            // exactly, so it writes one file per second of the click. For example, a click
            // spanning 12:00:00.9 to 12:00:01.1 writes names ending 120000 and 120001.
            // MediaInfo(1000, 0) lets each file prepare at once with a one-second duration.
            for (s in start..System.currentTimeMillis() / 1000) {
                val file = File(dir, "CARD_AUDIO_${format.format(Date(s * 1000))}.m4a").apply { writeText("aac") }
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(rule.activity, Uri.fromFile(file)), ShadowMediaPlayer.MediaInfo(1000, 0))
            }
            click("Stop")
        }
        record()
        rule.onNodeWithText("Audio recorded ✓").assertExists()
        // Once audio exists, the text-to-speech switch is off.
        rule.onNode(isToggleable()).assertIsOff()

        click("Play")
        // While playing, the Play button reads Stop.
        rule.onNodeWithText("Stop").assertExists()
        click("Stop")
        click("Delete Recording")
        rule.onNodeWithText("No audio recorded").assertExists()

        // Recorded again and saved: the main screen plays the clip when the phrase is said
        record()
        rule.onNodeWithText("Card Text").performTextInput("Ήχος")
        val card = save()!!
        val players = mutableListOf<ShadowMediaPlayer>()
        // Collects every player created from here on, so the phrase playback can be inspected.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        // The Greek back description leaves settings for the main screen.
        rule.onNodeWithContentDescription("Πίσω").performClick()
        rule.onNodeWithText("Πώς Νιώθω").performClick()
        rule.waitUntil(5_000) { shown("Ήχος") }
        rule.onNodeWithText("Ήχος").performClick()
        rule.onNodeWithText("Say all").performClick()
        rule.waitUntil(5_000) { players.isNotEmpty() }
        // Advances the main looper so the player can prepare and start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        assertEquals(Uri.parse(card.audioUri), players.single().sourceUri)
    }

    @Test
    fun recordWithoutPermissionAsksForIt() {
        openEditor()
        click("Record")
        // Exactly one permission is requested, and the button still reads Record, so nothing
        // started.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(rule.activity).lastRequestedPermission.requestedPermissions.toList())
        rule.onNodeWithText("Record").assertExists()
    }

    @Test
    fun backDiscardsAndSaveUpdatesExistingCard() {
        openEditor(existing = true)
        val first = cards()[0]
        // The text field is found by the card's current text.
        rule.onNodeWithText(first.text).performTextReplacement("Αλλαγή")
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitUntil(5_000) { shown("Add New Card") }
        // Back left the stored card unchanged.
        assertEquals(first, cards()[0])

        editFirstCard()
        // Reopening shows the stored text again, not the discarded edit.
        rule.waitUntil(5_000) { shown(first.text) }
        rule.onNodeWithText(first.text).performTextReplacement("Αλλαγή")
        rule.onNodeWithText("Πώς Νιώθω").performClick()
        rule.onNodeWithText("Φαγητό").performClick()
        // Null here means no new id appeared, so the existing row was updated.
        assertEquals(null, save())
        val food = runBlocking { rule.activity.database.categoryDao().getAllCategories().first() }.single { it.name == "Φαγητό" }
        // Only the text and the category changed; every other field of the row stays the same.
        assertEquals(first.copy(text = "Αλλαγή", categoryId = food.id), cards().single { it.id == first.id })
        assertEquals(13, cards().size)
    }
}
