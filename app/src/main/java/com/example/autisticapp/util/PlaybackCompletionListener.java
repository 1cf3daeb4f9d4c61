package com.example.autisticapp.util;

import android.media.MediaPlayer;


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
        // Clear the playing flag before releasing, so observers stop waiting whatever happens to
        // the player next.
        helper.playing.setValue(Boolean.FALSE);
        this.player.release();
        // Drop the helper's reference, since a released MediaPlayer cannot be used again.
        helper.player = null;
    }
}
