package com.example.autisticapp.util;

import android.media.MediaPlayer;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Cleans up the recorder's player when playback finishes normally.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AudioRecorderHelper helper;

    public final MediaPlayer player;

    public PlaybackCompletionListener(AudioRecorderHelper audioRecorderHelper, MediaPlayer mediaPlayer) {
        this.helper = audioRecorderHelper;
        this.player = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioRecorderHelper audioRecorderHelper = this.helper;
        MutableStateFlow mutableStateFlow = audioRecorderHelper.loading;
        Boolean bool = Boolean.FALSE;
        mutableStateFlow.getClass();
        // Clear the loading flag before releasing, so observers stop waiting whatever happens to
        // the player next.
        mutableStateFlow.setValue(bool);
        this.player.release();
        // Drop the helper's reference, since a released MediaPlayer cannot be used again.
        audioRecorderHelper.player = null;
    }
}
