package com.example.autisticapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.autisticapp.util.PreferencesManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.speech.TtsHelper

class PhraseViewModel(
    private val ttsHelper: TtsHelper,
    private val preferencesManager: PreferencesManager
) : ViewModel() {

    private val phraseFlow = MutableStateFlow<List<String>>(emptyList())
    val phrase: StateFlow<List<String>> = phraseFlow.asStateFlow()
    val speechRate = ttsHelper.speechRate
    val themeFlow = preferencesManager.theme

    init {
        viewModelScope.launch {
            // Collects for the ViewModel's lifetime and reapplies the voice on every preference
            // change; a null or empty name keeps the helper's current voice.
            preferencesManager.voice.collect { voiceName ->
                if (!voiceName.isNullOrEmpty()) {
                    ttsHelper.setVoiceByName(voiceName)
                }
            }
        }
    }

    fun speakPhrase() {
        viewModelScope.launch {
            val p = phraseFlow.value
            if (p.isNotEmpty()) ttsHelper.speak(p.joinToString(" "))
        }
    }
}
