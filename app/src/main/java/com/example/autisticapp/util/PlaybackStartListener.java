package com.example.autisticapp.util;

import android.media.MediaPlayer;
import android.util.Log;

import app.stateflow.m0;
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
        m0 isSpeakingL = (m0) state.isSpeaking;
        String folder = path;

        Log.d(appName, "MediaPlayer prepared, starting playback");
        try {
            mp.start();
            isSpeakingL.i(null, Boolean.TRUE);
            Log.d(appName, "Started playing audio: ".concat(folder));
        } catch (Exception e) {
            Log.e(appName, "Error starting playback: " + e.getMessage(), e);
            isSpeakingL.i(null, Boolean.FALSE);
        }
    }

    /**
     * Uses the same log tag as the other speech listeners.
     */
    private final String appName = "TTSHelper";
}
