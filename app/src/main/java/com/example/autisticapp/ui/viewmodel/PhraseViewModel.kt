/*
 * Holds the phrase built from tapped cards and speaks it through TtsHelper. From creation it
 * follows the stored voice setting. speakPhrase starts speech in viewModelScope and returns at
 * once. playPhrase is the suspending form and reads phraseState at the moment it is called.
 */
package com.example.autisticapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.util.PreferencesManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.speech.TtsHelper

class PhraseViewModel(
    val ttsHelper: TtsHelper,
    val preferencesManager: PreferencesManager
) : ViewModel() {

    // The cards in the phrase bar, in order
    val phraseState = MutableStateFlow<List<CardEntity>>(emptyList())
    val speechRate = ttsHelper.speechRate
    val themeFlow = preferencesManager.theme

    init {
        viewModelScope.launch {
            // Collects for the view model's whole life, so voice changes made later still reach
            // ttsHelper. Null or empty names are skipped, which leaves the current voice in place.
            preferencesManager.voice.collect { voiceName ->
                if (!voiceName.isNullOrEmpty()) {
                    ttsHelper.setVoiceByName(voiceName)
                }
            }
        }
    }

    fun speakPhrase() {
        viewModelScope.launch {
            playPhrase()
        }
    }

    suspend fun playPhrase() {
        val phrase = phraseState.value
        // An empty phrase makes no TTS call.
        if (phrase.isNotEmpty()) ttsHelper.speakPhrase(phrase)
    }

    // Single-word mode: the tapped card becomes the whole phrase and is spoken
    suspend fun replacePhraseWithCard(card: CardEntity) {
        phraseState.value = listOf(card)
        playPhrase()
    }

    fun clearPhraseAndAddCard(card: CardEntity) {
        // Same replacement as replacePhraseWithCard, but without speaking.
        phraseState.value = listOf(card)
    }
}
