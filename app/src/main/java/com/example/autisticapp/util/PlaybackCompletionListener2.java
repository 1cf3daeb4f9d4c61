package com.example.autisticapp.util;

import android.media.MediaPlayer;
import android.util.Log;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.speech.TtsHelper;

public final class PlaybackCompletionListener2 implements MediaPlayer.OnCompletionListener {
    private final String appName = "TTSHelper";

    public final TtsHelper state;

    public PlaybackCompletionListener2(
            TtsHelper state) {
        this.state = state;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        Log.d(appName, "Audio playback completed");
        MutableStateFlow isSpeakingL = (MutableStateFlow) state.isSpeaking;
        // Cleared before reset, so a failing reset never leaves isSpeaking true.
        isSpeakingL.setValue(Boolean.FALSE);
        try {
            // Reset failures are only logged; the player is not released here.
            mp.reset();
        } catch (Exception e) {
            Log.e(appName, "Error resetting player: " + e.getMessage());
        }
    }
}
