/*
 * Reads a phrase of picture cards aloud, mixing text-to-speech with recorded clips. speakPhrase
 * stops any current output, splits the cards into runs of the same kind and hands each run to
 * speakGroup. speakGroup either joins a run's texts into one utterance or plays its clips one by
 * one through playAudio. Pacing comes from fixed and length-based delays rather than from waiting
 * on the listeners, so a suspended caller resumes only after those waits. The engine, the single
 * current MediaPlayer and the isSpeaking flag are shared by the speaking, stopping and shutdown
 * paths.
 */
package app.speech

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.util.TtsPlaybackCompletionListener
import com.example.autisticapp.util.PlaybackStartListener
import com.example.autisticapp.util.PlayerErrorListener
import com.example.autisticapp.util.PreferencesManager
import com.example.autisticapp.util.TtsInitListener
import com.example.autisticapp.util.UtteranceListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TtsHelper(
    private val context: Context,
    preferencesManager: PreferencesManager
) {
    /**
     * Public and mutable so the listeners built in init can reach it; every use goes through a
     * null-safe call, so engine calls do nothing while this is null.
     */
    @JvmField var tts: TextToSpeech? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Checked by speakGroup before each utterance; a TTS run met while this is false is logged and
     * not spoken, but its wait still runs.
     */
    @JvmField val ttsReady = MutableStateFlow(false)

    /**
     * Writable flag, with speaking as the read-only view for observers; stopSpeaking and the
     * failure paths of playAudio and speakPhrase clear it.
     */
    @JvmField val isSpeaking = MutableStateFlow(false)
    val speaking: StateFlow<Boolean> = isSpeaking

    @JvmField val greekAvailable = MutableStateFlow(false)

    // The rate setFemaleGreekVoice applies to the engine
    val speechRate: StateFlow<Float> = MutableStateFlow(0.75f)

    /**
     * Both listeners receive this helper, so they work against this instance's state.
     */
    init {
        tts = TextToSpeech(context, TtsInitListener(this))
        tts?.setOnUtteranceProgressListener(UtteranceListener(this))
    }

    /**
     * Suspends until every run has been played and its waits have passed. An empty list returns
     * before stopSpeaking, so anything already playing is not interrupted.
     */
    suspend fun speakPhrase(cards: List<CardEntity>) {
        if (cards.isEmpty()) return

        android.util.Log.d("TTSHelper", "Speaking phrase with ${cards.size} cards in EXACT order:")
        cards.forEachIndexed { index, card ->
            android.util.Log.d("TTSHelper", "  Position $index: ${card.text} (useTts=${card.useTts}, hasAudio=${card.audioUri != null})")
        }

        // Cuts off any earlier phrase and releases its player before the new one starts.
        stopSpeaking()

        try {
            // A card with useTts joins the TTS run even if it also has an audioUri, a card with
            // only an audioUri joins the audio run, and a card with neither is skipped. Example:
            // [A tts, B tts, C audio, D tts] speaks "A, B", plays C, then speaks "D".
            var currentGroup = mutableListOf<CardEntity>()
            // Starts as TTS, so a phrase that opens with an audio card first flushes an empty TTS
            // run, which speakGroup ignores.
            var groupIsTts = true

            cards.forEachIndexed { index, card ->
                val isLast = index == cards.size - 1

                when {
                    card.useTts -> {
                        if (groupIsTts) {
                            currentGroup.add(card)
                        } else {
                            // Switch from audio to TTS: speak audio group first
                            speakGroup(currentGroup, isAudioGroup = true)
                            currentGroup = mutableListOf(card)
                            groupIsTts = true
                        }
                    }
                    card.audioUri != null -> {
                        if (groupIsTts) {
                            // Switch from TTS to audio: speak TTS group first
                            speakGroup(currentGroup, isAudioGroup = false)
                            currentGroup = mutableListOf(card)
                            groupIsTts = false
                        } else {
                            currentGroup.add(card)
                        }
                    }
                }

                // Speak the last group
                if (isLast && currentGroup.isNotEmpty()) {
                    // Checked after the when, so the final run is flushed even when the last card
                    // itself was skipped.
                    speakGroup(currentGroup, isAudioGroup = !groupIsTts)
                }
            }
        } catch (e: Exception) {
            // A cancelled caller ends here too; that is passed on, not logged as an error.
            if (e is kotlinx.coroutines.CancellationException) throw e
            android.util.Log.e("TTSHelper", "Error in speakPhrase: ${e.message}", e)
            isSpeaking.value = false
        }
    }

    /**
     * Both branches hold the caller for an estimated length plus a one-second gap, so runs follow
     * each other in time.
     */
    private suspend fun speakGroup(cards: List<CardEntity>, isAudioGroup: Boolean) {
        if (cards.isEmpty()) return

        if (isAudioGroup) {
            // Play audio files sequentially
            cards.forEach { card ->
                card.audioUri?.let { uriString ->
                    android.util.Log.d("TTSHelper", "Playing audio: ${card.text}")
                    playAudio(uriString)
                    // A fixed wait stands in for the clip's length, which is not read
                    android.util.Log.d("TTSHelper", "Waiting 2000ms for audio to complete")
                    // Each clip gets 3000 ms in total whatever its real length; a longer clip is
                    // cut off when the next playAudio call stops the current player.
                    kotlinx.coroutines.delay(2000)
                    // Add 1 second pause for audio playback
                    android.util.Log.d("TTSHelper", "Adding 1 second pause after audio")
                    kotlinx.coroutines.delay(1000)
                }
            }
        } else {
            // Speak with TTS
            val text = cards.joinToString(", ") { it.text }
            android.util.Log.d("TTSHelper", "Speaking TTS group: '$text'")

            // QUEUE_FLUSH drops anything the engine still has queued, so an utterance that
            // outlasts its estimated wait is cut off by the next one.
            if (ttsReady.value) {
                val params = Bundle()
                params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "phrase_${System.currentTimeMillis()}")

                tts?.speak(text, TextToSpeech.QUEUE_FLUSH, params, "phrase_${System.currentTimeMillis()}")
                android.util.Log.d("TTSHelper", "Speaking: $text")
            } else {
                android.util.Log.e("TTSHelper", "TTS not initialized yet")
            }

            // Wait approximately the duration of the TTS text (~80ms per character, at least 1 second)
            val estimatedDuration = (text.length * 80L).coerceAtLeast(1000)
            // Example: 11 characters gives 880 ms, raised to the 1000 ms floor; 30 characters
            // gives 2400 ms. The extra second follows either way.
            android.util.Log.d("TTSHelper", "Waiting ${estimatedDuration}ms for TTS to complete")
            kotlinx.coroutines.delay(estimatedDuration)
            // Add 1 second pause for TTS playback
            android.util.Log.d("TTSHelper", "Adding 1 second pause after TTS")
            kotlinx.coroutines.delay(1000)
        }
    }

    /**
     * Returns as soon as prepareAsync is called; what happens once the clip is prepared, finishes
     * or fails is left to the three listeners set here.
     */
    private fun playAudio(uriString: String) {
        android.util.Log.d("TTSHelper", "playAudio called with URI: $uriString")

        try {
            // Release any existing player safely
            mediaPlayer?.let { player ->
                try {
                    // The old player is stopped and released before a new one is made, so at most
                    // one MediaPlayer is held at a time.
                    if (player.isPlaying) {
                        player.stop()
                    }
                    player.reset()
                    player.release()
                } catch (e: Exception) {
                    android.util.Log.e("TTSHelper", "Error releasing previous player: ${e.message}")
                }
            }
            // Cleared before the new player is built, so a failure below never leaves a released
            // player referenced.
            mediaPlayer = null

            // Create new MediaPlayer with proper setup
            val newPlayer = MediaPlayer()
            try {
                val uri = Uri.parse(uriString)
                android.util.Log.d("TTSHelper", "Parsed URI scheme: ${uri.scheme}, path: ${uri.path}")
                // An unreadable or unparsable URI throws here, which sends control to the cleanup
                // that releases the new player and clears isSpeaking.
                newPlayer.setDataSource(context, uri)
                newPlayer.setOnPreparedListener(PlaybackStartListener(this, uriString))

                newPlayer.setOnCompletionListener(TtsPlaybackCompletionListener(this))

                newPlayer.setOnErrorListener(PlayerErrorListener(1, uriString, this))

                android.util.Log.d("TTSHelper", "Calling prepareAsync...")
                newPlayer.prepareAsync()

            } catch (e: Exception) {
                android.util.Log.e("TTSHelper", "Error setting data source: ${e.message}", e)
                // Release player on error but don't crash
                try {
                    newPlayer.release()
                } catch (ex: Exception) {
                    android.util.Log.e("TTSHelper", "Error during cleanup: ${ex.message}")
                }
                mediaPlayer = null
                isSpeaking.value = false
                return
            }

            // Keep the new player as the current one
            mediaPlayer = newPlayer

        } catch (e: Exception) {
            android.util.Log.e("TTSHelper", "Error creating MediaPlayer: ${e.message}", e)
            mediaPlayer = null
            isSpeaking.value = false
        }
    }

    /**
     * Among voices whose locale language is el, picks the first whose name hints at a female
     * voice, or else the first Greek voice. It then applies normal pitch and the speechRate value.
     * With no Greek voice found, the current voice stays and only pitch and rate change.
     */
    fun setFemaleGreekVoice() {
        try {
            android.util.Log.d("TTSHelper", "Setting default Greek female voice")

            // Try to find Greek voice matching female characteristics
            val greekVoices = tts?.voices?.filter { voice ->
                voice.locale.language == "el" // Greek language code
            } ?: emptyList()

            android.util.Log.d("TTSHelper", "Greek voices found: ${greekVoices.size}")

            greekVoices.forEach { voice ->
                android.util.Log.d("TTSHelper", "  Greek voice: ${voice.name}, locale: ${voice.locale}")
            }

            // Look for voices whose name suggests a female voice
            val selectedVoice = greekVoices.firstOrNull { voice ->
                val name = voice.name.lowercase()
                // Checks run over the lowercased name, and the first voice in list order matching
                // any of them wins.
                name.contains("female") ||
                        name.contains("#female") ||
                        name.contains("woman") ||
                        name.contains("γυναίκα") ||
                        name.contains("f-") ||
                        name.contains("-f") ||
                        name.contains("_f")
            } ?: greekVoices.firstOrNull() // Fallback to first Greek voice

            if (selectedVoice != null) {
                tts?.setVoice(selectedVoice)
                android.util.Log.d("TTSHelper", "✅ Set Greek voice: ${selectedVoice.name}")
            } else {
                android.util.Log.d("TTSHelper", "Using system default Greek voice")
            }

            // Normal pitch
            tts?.setPitch(1.0f)  // 0.5 = lower, 1.0 = normal, 2.0 = higher

            // Reduce speech rate for clarity (75% of normal speed)
            tts?.setSpeechRate(speechRate.value)

            android.util.Log.d("TTSHelper", "✅ Female voice configured (pitch=1.0, rate=0.75)")
        } catch (e: Exception) {
            android.util.Log.e("TTSHelper", "Error setting voice: ${e.message}", e)
        }
    }

    /**
     * Selects the engine voice with this exact name; an unknown name keeps the current voice.
     */
    fun setVoiceByName(name: String) {
        // A null engine or a null voice set also leaves the voice unchanged.
        tts?.voices?.firstOrNull { it.name == name }?.let { tts?.setVoice(it) }
    }

    /**
     * Ends the engine for good, since a shut-down TextToSpeech cannot speak again, so this belongs
     * at teardown. Unlike stopSpeaking, it leaves isSpeaking as it is.
     */
    fun shutdown() {
        try {
            tts?.stop()
            tts?.shutdown()
        } catch (e: Exception) {
            android.util.Log.e("TTSHelper", "Error shutting down TTS: ${e.message}")
        }
        // Kept in its own try, so a failing engine call still lets the player be released.
        try {
            mediaPlayer?.let { player ->
                if (player.isPlaying) {
                    player.stop()
                }
                player.reset()
                player.release()
            }
        } catch (e: Exception) {
            android.util.Log.e("TTSHelper", "Error releasing MediaPlayer during shutdown: ${e.message}")
        } finally {
            mediaPlayer = null
        }
    }

    /**
     * The finally clears the player reference and isSpeaking even if release throws. This does not
     * cancel a running speakPhrase, whose remaining runs still play after their delays unless the
     * caller's coroutine is cancelled.
     */
    fun stopSpeaking() {
        try {
            tts?.stop()
        } catch (e: Exception) {
            android.util.Log.e("TTSHelper", "Error stopping TTS: ${e.message}")
        }
        try {
            mediaPlayer?.let { player ->
                if (player.isPlaying) {
                    player.stop()
                }
                player.reset()
                player.release()
            }
        } catch (e: Exception) {
            android.util.Log.e("TTSHelper", "Error stopping MediaPlayer: ${e.message}")
        } finally {
            mediaPlayer = null
            isSpeaking.value = false
        }
    }
}
