/*
 * One callback does two jobs, chosen by mode. Mode 0 removes the phrase entry at an Int index. Any
 * other mode adds a CardEntity to the phrase, following preferences that are read fresh on each
 * call. Direct edits replace phraseState with a new list, while replacing, clearing and playback
 * run as coroutines in viewModelScope.
 */
package app.ui.screen

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.ui.viewmodel.PhraseViewModel
import kotlinx.coroutines.launch

class PhraseCardCallback(
    private val viewModel: PhraseViewModel,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        if (mode == 0) {
            // Throws ClassCastException if argument is not an Int.
            val index = argument as Int

            val currentPhrase = viewModel.phraseState.value
            // An out-of-range index is ignored. For example, index 3 on a two-card phrase changes
            // nothing.
            if (index in currentPhrase.indices) {
                val mutable = currentPhrase.toMutableList()
                mutable.removeAt(index)
                viewModel.phraseState.value = mutable
            }
        } else {
            // Throws ClassCastException if argument is not a CardEntity.
            val card = argument as CardEntity

            val tts = viewModel.ttsHelper
            val prefs = viewModel.preferencesManager.prefs
            // Defaults to 6 when unset; a value of 1 switches to single-word mode.
            val maxWords = prefs.getInt("phrase_length", 6)
            val isSingleWordMode = maxWords == 1
            val autoPlayPhrase = prefs.getBoolean("auto_play_phrase", false)
            val autoDeleteOnMax = prefs.getBoolean("auto_delete_phrase", false)

            // In single-word mode every tap stops speech and replaces the phrase, whatever the
            // auto-delete setting is.
            if (isSingleWordMode) {
                Log.d("PhraseViewModel", "Single-word auto-play mode: Replacing with ${card.text}")
                tts.stopSpeaking()
                viewModel.viewModelScope.launch {
                    viewModel.replacePhraseWithCard(card)
                }
            } else {
                val currentPhrase = viewModel.phraseState.value
                // With max 6 and 6 cards: if auto-delete is on, the phrase is cleared and the card
                // added; if it is off, the card is dropped with a warning.
                if (currentPhrase.size >= maxWords && autoDeleteOnMax) {
                    Log.d("PhraseViewModel", "Phrase full - auto-delete enabled: Clearing all and adding ${card.text}")
                    tts.stopSpeaking()
                    viewModel.viewModelScope.launch {
                        viewModel.clearPhraseAndAddCard(card)
                    }
                } else if (currentPhrase.size < maxWords) {
                    // Assigning a new list, rather than changing the old one, is what lets
                    // observers of phraseState see the change.
                    viewModel.phraseState.value = viewModel.phraseState.value + card
                    Log.d("PhraseViewModel", "Card added to phrase: ${card.text}")
                    Log.d("PhraseViewModel", "  Phrase now has ${viewModel.phraseState.value.size} cards")
                    Log.d("PhraseViewModel", "  Card useTts: ${card.useTts}, audioUri: ${card.audioUri}")

                    // Playback fires only when this add makes the size exactly maxWords, e.g. 5→6
                    // with max 6.
                    if (autoPlayPhrase && viewModel.phraseState.value.size == maxWords) {
                        Log.d("PhraseViewModel", "Multi-word auto-play: Phrase is full, triggering playback")
                        viewModel.viewModelScope.launch {
                            viewModel.playPhrase()
                        }
                    }
                } else {
                    Log.w("PhraseViewModel", "Phrase is full (max: $maxWords), cannot add more cards (auto-delete disabled)")
                }
            }
        }
    }
}
