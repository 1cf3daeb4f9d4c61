package com.example.autisticapp.util;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.speech.TtsHelper;

/**
 * Mirrors utterance progress into the single isSpeaking flag. The utterance id is ignored, so
 * overlapping utterances share one flag.
 */
public final class UtteranceListener extends UtteranceProgressListener {
    private final String appName = "TTSHelper";

    public final TtsHelper state;

    public UtteranceListener(
            TtsHelper state) {
        super();
        this.state = state;
    }

    @Override
    public final void onStart(String utteranceId) {
        MutableStateFlow isSpeakingL = (MutableStateFlow) state.isSpeaking;
        isSpeakingL.setValue(Boolean.TRUE);
    }

    @Override
    public final void onDone(String utteranceId) {
        MutableStateFlow isSpeakingL = (MutableStateFlow) state.isSpeaking;
        isSpeakingL.setValue(Boolean.FALSE);
    }

    @Override
    public final void onError(String utteranceId) {
        // Errors clear the flag too; otherwise it would stay true after a failed utterance.
        MutableStateFlow isSpeakingL = (MutableStateFlow) state.isSpeaking;
        isSpeakingL.setValue(Boolean.FALSE);
        Log.e(appName, "TTS error for utterance: " + utteranceId);
    }
}
