/*
 * Robolectric tests of the main screen's phrase bar: how taps fill it, how the length limit and
 * the auto-delete and auto-play preferences change it, and how Say all speaks text and plays
 * recordings in order. The preferences are written straight into the shared preferences before
 * tapping. Text-to-speech and media players are observed through their shadows, and time is
 * advanced on the main looper.
 */
package com.example.autisticapp

import android.net.Uri
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.example.autisticapp.data.entity.CardEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.util.DataSource
import java.time.Duration

class MainScreenTest : MainActivityTestBase() {

    /**
     * The first seeded category's three cards, shown once the category is selected.
     */
    private val happy = "Χαρούμενος/η"
    private val sad = "Λυπημένος/η"
    private val tired = "Κουρασμένος/η"

    // After the seeding, the first category is selected once it is shown.
    @Before
    fun firstCategoryShown() = rule.waitUntil(10_000) { count(tired) == 1 }

    private fun count(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().size
    /**
     * A card in the bar shows its text twice, and the last node is the grid card, so a tap adds it
     * again rather than removing it.
     */
    private fun tap(text: String) { rule.onAllNodesWithText(text).onLast().performClick(); rule.waitForIdle() }
    /**
     * Each of the three cards appears twice if it is in the bar and once otherwise; bar() with no
     * arguments means an empty bar.
     */
    private fun bar(vararg texts: String) = listOf(happy, sad, tired).forEach { assertEquals(it, if (it in texts) 2 else 1, count(it)) }
    private fun idle(ms: Long) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); rule.waitForIdle() }
    // The rules read the prefs at each tap; the bar keeps its 6 places, so a card added past the limit would show.
    private fun prefs(length: Int, autoPlay: Boolean = false, autoDelete: Boolean = false) = rule.activity.preferencesManager.prefs.edit()
        .putInt("phrase_length", length).putBoolean("auto_play_phrase", autoPlay).putBoolean("auto_delete_phrase", autoDelete).commit()
    /**
     * Fires a successful init on the latest engine shadow, on the UI thread, so the app treats
     * speech as ready; spokenTextList then records what is said.
     */
    private fun tts(): ShadowTextToSpeech {
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        rule.runOnUiThread { tts.onInitListener.onInit(TextToSpeech.SUCCESS) }
        return tts
    }

    @Test
    fun pickingCategoryShowsItsCards() {
        rule.onNodeWithText("Φαγητό").performClick()
        rule.waitUntil(5_000) { count("Νερό") == 1 }
        assertEquals(listOf(1, 1, 0), listOf("Μήλο", "Μπισκότο", happy).map { count(it) })
    }

    @Test
    fun tapsFillPhraseToLengthThenDropOrRestart() {
        prefs(2)
        // With length 2 the third tap is dropped, so the bar stays [happy, sad].
        tap(happy); tap(sad); tap(tired)
        bar(happy, sad)
        prefs(2, autoDelete = true)
        // With auto-delete on, a tap on a full bar starts a new phrase holding only the tapped
        // card.
        tap(tired)
        bar(tired)
    }

    @Test
    fun tapInBarRemovesCardAndDeleteEverythingClears() {
        // The default length leaves room for all three cards.
        tap(happy); tap(sad); tap(tired)
        // The first node is the bar's copy, and tapping it removes that card from the phrase.
        rule.onAllNodesWithText(sad).onFirst().performClick(); rule.waitForIdle()
        bar(happy, tired)
        rule.onNodeWithText("Delete everything").performClick(); rule.waitForIdle()
        bar()
    }

    @Test
    fun sayAllSpeaksInOrderAndPlaysRecordedCard() {
        val tts = tts()
        val uri = "file:///data/recording.m4a"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(rule.activity, Uri.parse(uri)), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        runBlocking {
            val feel = rule.activity.database.categoryDao().getAllCategories().first()[0].id
            // A card with a recording and useTts false is added to the first category.
            rule.activity.database.cardDao().upsertCard(CardEntity(text = "Rec", audioUri = uri, useTts = false, categoryId = feel))
        }
        rule.waitUntil(5_000) { count("Rec") == 1 }
        tap(happy); tap("Rec"); tap(sad)

        rule.onNodeWithText("Say all").performClick()
        // After 1 s only the first card has been spoken and no player exists yet.
        idle(1_000)
        assertEquals(listOf(happy), tts.spokenTextList)
        assertEquals(0, players.size)
        // By 2.5 s the recording is playing from its own URI.
        idle(1_500)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        assertEquals(Uri.parse(uri), players.single().sourceUri)
        idle(5_000)
        // By 7.5 s the last card has been spoken after the recording.
        assertEquals(listOf(happy, sad), tts.spokenTextList)
    }

    @Test
    fun singleCardModeReplacesPhraseAndSpeaksIt() {
        val tts = tts()
        prefs(1)
        // With length 1 each tap replaces the phrase and speaks that card, so both taps are heard.
        tap(happy); tap(sad)
        bar(sad)
        assertEquals(listOf(happy, sad), tts.spokenTextList)
    }

    @Test
    fun autoPlaySpeaksWhenTheCardThatFillsThePhraseIsAdded() {
        val tts = tts()
        prefs(2, autoPlay = true)
        tap(happy)
        assertEquals(listOf<String>(), tts.spokenTextList)
        tap(sad)
        // The filling tap speaks the whole phrase as one utterance, with the cards joined by ", ".
        assertEquals(listOf("$happy, $sad"), tts.spokenTextList)
    }
}
