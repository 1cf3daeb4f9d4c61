/*
 * On MediaPlayer completion, clears TtsHelper's isSpeaking state and resets the player for the
 * next clip.
 */
package com.example.autisticapp.util;

import android.media.MediaPlayer;
import android.util.Log;

import app.speech.TtsHelper;

public final class TtsPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    private final String TAG = "TTSHelper";

    public final TtsHelper ttsHelper;

    public TtsPlaybackCompletionListener(
            TtsHelper ttsHelper) {
        this.ttsHelper = ttsHelper;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        Log.d(TAG, "Audio playback completed");
        // The state is cleared before the reset, so speaking ends even if reset throws; that
        // failure is only logged.
        ttsHelper.isSpeaking.setValue(Boolean.FALSE);
        try {
            mp.reset();
        } catch (Exception e) {
            Log.e(TAG, "Error resetting player: " + e.getMessage());
        }
    }
}
