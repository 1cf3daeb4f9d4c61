/*
 * Drives each settings tab of MainActivity through Compose semantics and checks the effect on
 * stored preferences, the main screen, the database and launched intents. Each test unlocks
 * settings with a PIN, opens one tab by its label, then clicks or answers system requests.
 * Document pickers are answered through Robolectric's activity shadow with a temp file whose
 * output stream is registered on the content resolver. Toast checks poll the main looper, so
 * ShadowToast.reset() is needed between two checks that expect the same message.
 */
package com.example.autisticapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import com.example.autisticapp.util.BackupManager
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

class SettingsTabsTest : MainActivityTestBase() {

    /**
     * Counts nodes whose text matches exactly, so a word shown both in the grid and in the phrase
     * bar counts twice.
     */
    private fun count(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().size
    private fun click(text: String) { rule.onNodeWithText(text).performClick(); rule.waitForIdle() }
    private val prefs get() = rule.activity.preferencesManager.prefs
    /**
     * Polls for up to 5 seconds and idles the main looper on each poll, so a toast posted from a
     * coroutine gets shown before its text is compared.
     */
    private fun toast(text: String) = rule.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == text }

    // A document the pickers hand back; Robolectric's own file streams fail to close on Java 17.
    private fun document(): Pair<File, Uri> {
        val file = File.createTempFile("backup", ".json")
        val uri = Uri.fromFile(file)
        shadowOf(rule.activity.contentResolver).registerOutputStreamSupplier(uri) { FileOutputStream(file) }
        return file to uri
    }

    private fun openTab(tab: String) {
        enterPin("1234")
        click(tab)
    }

    // The system picker is the host: the test answers the activity's request with a file of its own.
    private fun answerPicker(action: String, uri: Uri): Intent {
        // Takes the intent recorded by the click. If the click started no activity for result,
        // this is null and the test fails here.
        val request = shadowOf(rule.activity).nextStartedActivityForResult.intent
        assertEquals(action, request.action)
        shadowOf(rule.activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        rule.waitForIdle()
        return request
    }

    /**
     * Goes from the import button through the picker to the confirmation dialog, then confirms.
     */
    private fun restoreFrom(uri: Uri) {
        click("Εισαγωγή")
        answerPicker(Intent.ACTION_OPEN_DOCUMENT, uri)
        rule.onNodeWithText("Επαναφορά δεδομένων;").assertExists()
        click("Επαναφορά")
    }

    @Test
    fun phraseSettingsAreStoredAndRuleTheMainScreen() {
        openTab("Φράση & Γλώσσα")
        click("2")
        // The second toggleable node is the auto-delete switch. Its index depends on the order of
        // the switches in this tab.
        rule.onAllNodes(isToggleable())[1].performClick()
        assertEquals(2, prefs.getInt("phrase_length", 6))
        assertTrue(prefs.getBoolean("auto_delete_phrase", false))
        assertEquals(2, rule.activity.preferencesManager.phraseLengthState.value)

        rule.onNodeWithContentDescription("Πίσω").performClick()
        val words = listOf("Χαρούμενος/η", "Λυπημένος/η", "Κουρασμένος/η")
        // onLast picks the last node with that text, so each tap reaches one node even when
        // several match. With a length of 2, the phrase holds the first two words, and the third
        // tap leaves only the third word, giving counts 1, 1 and 2.
        words.forEach { rule.onAllNodesWithText(it).onLast().performClick(); rule.waitForIdle() }
        // The full two-word phrase was dropped for the third card.
        assertEquals(listOf(1, 1, 2), words.map { count(it) })
    }

    @Test
    fun choosingEnglishSwitchesTheTexts() {
        openTab("Φράση & Γλώσσα")
        click("English")
        rule.onNodeWithText("Select Language").assertExists()
        rule.onNodeWithText("Backup").assertExists()
        assertEquals("en", prefs.getString("language", "el"))
    }

    @Test
    fun exportWritesTheDatabaseAsJson() {
        val (file, uri) = document()
        openTab("Αντίγραφα")
        click("Εξαγωγή")
        val request = answerPicker(Intent.ACTION_CREATE_DOCUMENT, uri)
        assertTrue(request.getStringExtra(Intent.EXTRA_TITLE)!!.endsWith(".json"))
        toast("Το αντίγραφο ασφαλείας αποθηκεύτηκε!")

        val backup = Json.decodeFromString<BackupManager.BackupData>(file.readText())
        // Copies the backup records into entities so they compare with the database rows by
        // equals. The constructor arguments are positional and must follow the entity's field
        // order.
        assertEquals(categories(), backup.categories.map { CategoryEntity(it.id, it.name, it.imageUri, it.orderIndex) })
        assertEquals(cards(), backup.cards.map { CardEntity(it.id, it.text, it.imageUri, it.audioUri, it.useTts, it.categoryId, it.orderIndex, it.isFavorite) })
        assertEquals("el", backup.settings.language)
    }

    @Test
    fun restoreAfterConfirmBringsTheBackupBack() {
        val (_, uri) = document()
        val before = cards()
        // The backup is taken with language "en", and then the language is set back to "el", so
        // the last assertion can only pass if restore rewrote the setting.
        prefs.edit().putString("language", "en").commit()
        runBlocking {
            BackupManager.createBackup(rule.activity, uri)
            prefs.edit().putString("language", "el").commit()
            rule.activity.database.cardDao().deleteCard(before[0])
            rule.activity.database.categoryDao().upsertCategory(CategoryEntity(name = "Extra"))
        }
        openTab("Αντίγραφα")
        click("Εισαγωγή")
        answerPicker(Intent.ACTION_OPEN_DOCUMENT, uri)
        click("Ακύρωση")
        // Cancelling the dialog leaves the deleted card deleted, so the count stays at 12.
        assertEquals(12, cards().size)

        restoreFrom(uri)
        toast("Η επαναφορά ολοκληρώθηκε με επιτυχία!")
        assertEquals(before, cards())
        assertTrue(categories().none { it.name == "Extra" })
        assertEquals("en", prefs.getString("language", "el"))
    }

    @Test
    fun fileThatIsNotABackupLeavesTheDataAsItWas() {
        // Plain text that is not JSON, so decoding fails before any data is touched.
        val file = File.createTempFile("notes", ".txt").apply { writeText("shopping list: milk") }
        val before = cards() to categories()
        openTab("Αντίγραφα")
        restoreFrom(Uri.fromFile(file))
        toast("Αποτυχία επαναφοράς δεδομένων")
        assertEquals(before, cards() to categories())

        // A backup whose card points at a category the file lacks fails after the old data was cleared.
        val broken = BackupManager.BackupData(categories = emptyList(), settings = BackupManager.AppSettings("el", "1234"),
            cards = listOf(BackupManager.CardBackup(1, "Νερό", 99, null, null, true, false, 0)))
        file.writeText(Json.encodeToString(BackupManager.BackupData.serializer(), broken))
        // The previous failure toast is still the latest one, so without a reset the next toast()
        // check would pass at once.
        ShadowToast.reset()
        restoreFrom(Uri.fromFile(file))
        toast("Αποτυχία επαναφοράς δεδομένων")
        // The database still equals the original rows, so the clearing done before the failing
        // insert did not stick.
        assertEquals(before, cards() to categories())
    }

    @Test
    fun creatorCardOpensTheWebSite() {
        openTab("Πληροφορίες")
        click("studio.example")
        // Clicking the link starts an activity without asking for a result, so the intent is taken
        // from nextStartedActivity.
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.company.example", intent.dataString)
    }
}
