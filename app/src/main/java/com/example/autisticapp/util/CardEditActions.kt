/*
 * Actions for the card editor: play or stop a card's recorded audio, remove it, and save the card.
 * Playback state lives in AudioRecorderHelper, which these functions update directly. Saving
 * delegates to EditCardViewModel.saveCard in the caller's scope.
 */
package com.example.autisticapp.util

import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.State
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.ui.viewmodel.EditCardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun toggleCardAudio(audioHelper: AudioRecorderHelper, card: CardEntity, isPlayingAudio: State<Boolean>) {
    if (isPlayingAudio.value) {
        audioHelper.stopPlayback()
    } else {
        // Precondition: only call this for a card with audioUri set. A null value throws here,
        // before the try.
        val audioUri = card.audioUri!!
        val player = MediaPlayer()
        try {
            // Any earlier player is stopped and released before the new one is set up, so the
            // helper tracks at most one player.
            audioHelper.stopPlayback()
            player.setDataSource(audioHelper.context, Uri.parse(audioUri))
            player.setOnCompletionListener(PlaybackCompletionListener(audioHelper, player))
            player.setOnErrorListener(PlayerErrorListener(0, audioHelper, player))
            // prepare() is synchronous and blocks the calling thread; if it or start() throws, the
            // catch below releases the player and leaves the flag false.
            player.prepare()
            player.start()
            audioHelper.playing.value = true
            Log.d("AudioRecorderHelper", "Playing audio: $audioUri")
            // The player reaches the helper only after start succeeds, so stopPlayback never sees
            // a player that failed to start.
            audioHelper.player = player
        } catch (e: Exception) {
            Log.e("AudioRecorderHelper", "Error playing audio", e)
            player.release()
            audioHelper.playing.value = false
        }
    }
}

fun removeCardAudio(audioHelper: AudioRecorderHelper, onCardChange: (CardEntity) -> Unit, card: CardEntity) {
    audioHelper.stopPlayback()
    // Only the editor's copy loses its audio. Nothing is stored until the card is saved, and the
    // audio file itself is not deleted here.
    onCardChange(card.copy(audioUri = null))
}

fun saveEditedCard(scope: CoroutineScope, editViewModel: EditCardViewModel, onSaved: () -> Unit) {
    scope.launch {
        // onSaved runs only when saveCard returns true. On failure the caller is told nothing.
        if (editViewModel.saveCard()) onSaved()
    }
}
