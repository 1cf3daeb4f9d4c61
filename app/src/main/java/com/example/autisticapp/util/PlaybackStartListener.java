package com.example.autisticapp.util;

import android.media.MediaPlayer;
import android.util.Log;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.speech.TtsHelper;

public final class PlaybackStartListener implements MediaPlayer.OnPreparedListener {
    public final TtsHelper state;
    public final String path;

    public PlaybackStartListener(
            TtsHelper state,
            String path) {
        this.state = state;
        this.path = path;
    }

    /**
     * isSpeaking becomes true only if start returns normally, and is set back to false if start
     * throws.
     */
    @Override
    public final void onPrepared(MediaPlayer mp) {
        MutableStateFlow isSpeakingL = (MutableStateFlow) state.isSpeaking;
        String folder = path;

        Log.d(appName, "MediaPlayer prepared, starting playback");
        try {
            mp.start();
            isSpeakingL.setValue(Boolean.TRUE);
            Log.d(appName, "Started playing audio: ".concat(folder));
        } catch (Exception e) {
            Log.e(appName, "Error starting playback: " + e.getMessage(), e);
            isSpeakingL.setValue(Boolean.FALSE);
        }
    }

    /**
     * Uses the same log tag as the other speech listeners.
     */
    private final String appName = "TTSHelper";
}
