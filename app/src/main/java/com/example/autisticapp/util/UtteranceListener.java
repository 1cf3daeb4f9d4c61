/*
 * Feeds the TextToSpeech utterance lifecycle into the helper's isSpeaking flow. It sets the flag
 * true when an utterance starts and false when one finishes or fails, and it logs failures with
 * their utterance id.
 */
package com.example.autisticapp.util;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import app.speech.TtsHelper;

public final class UtteranceListener extends UtteranceProgressListener {
    private final String TAG = "TTSHelper";

    public final TtsHelper ttsHelper;

    public UtteranceListener(
            TtsHelper ttsHelper) {
        super();
        this.ttsHelper = ttsHelper;
    }

    @Override
    public final void onStart(String utteranceId) {
        ttsHelper.isSpeaking.setValue(Boolean.TRUE);
    }

    @Override
    public final void onDone(String utteranceId) {
        // One flag serves all utterances, so it reflects whichever callback ran last. When queued
        // utterances run back to back, it drops to false between them.
        ttsHelper.isSpeaking.setValue(Boolean.FALSE);
    }

    @Override
    public final void onError(String utteranceId) {
        ttsHelper.isSpeaking.setValue(Boolean.FALSE);
        Log.e(TAG, "TTS error for utterance: " + utteranceId);
    }
}
