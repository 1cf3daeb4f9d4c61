/*
 * Used as the prepared callback of a MediaPlayer for the given URI. It starts playback and mirrors
 * the outcome into the helper's isSpeaking flow, logging the URI or the error.
 */
package com.example.autisticapp.util;

import android.media.MediaPlayer;
import android.util.Log;

import app.speech.TtsHelper;

public final class PlaybackStartListener implements MediaPlayer.OnPreparedListener {
    public final TtsHelper ttsHelper;
    public final String uriString;

    public PlaybackStartListener(
            TtsHelper ttsHelper,
            String uriString) {
        this.ttsHelper = ttsHelper;
        this.uriString = uriString;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        Log.d(TAG, "MediaPlayer prepared, starting playback");
        try {
            mp.start();
            // Set only after start() returns, so the flag turns true only when playback actually
            // began without throwing.
            ttsHelper.isSpeaking.setValue(Boolean.TRUE);
            Log.d(TAG, "Started playing audio: ".concat(uriString));
        } catch (Exception e) {
            Log.e(TAG, "Error starting playback: " + e.getMessage(), e);
            // Any failure in start resets the flag so observers do not wait on speech that never
            // started.
            ttsHelper.isSpeaking.setValue(Boolean.FALSE);
        }
    }

    private final String TAG = "TTSHelper";
}
