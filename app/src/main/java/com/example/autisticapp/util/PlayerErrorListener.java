package com.example.autisticapp.util;

import android.media.MediaPlayer;
import android.util.Log;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.speech.TtsHelper;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    public final int kind;

    public final Object first;
    public final Object second;

    public PlayerErrorListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // kind 0 handles recorder playback, any other kind text-to-speech playback
        switch (this.kind) {
            case 0:
                // Kind 0 expects first to be the AudioRecorderHelper and second the MediaPlayer.
                // Other kinds expect a String and a TTSHelper, and the casts throw if the pair
                // does not match.
                AudioRecorderHelper audioRecorderHelper = (AudioRecorderHelper) this.first;
                MediaPlayer mediaPlayer2 = (MediaPlayer) this.second;
                Log.e("AudioRecorderHelper", "MediaPlayer error: what=" + what + ", extra=" + extra);
                MutableStateFlow mutableStateFlow = audioRecorderHelper.loading;
                Boolean bool = Boolean.FALSE;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(bool);
                // Same cleanup as normal completion: release, then drop the helper's reference.
                mediaPlayer2.release();
                audioRecorderHelper.player = null;
                break;
            default:
                String str = (String) this.first;
                TtsHelper tTSHelper = (TtsHelper) this.second;
                Log.e("TTSHelper", "MediaPlayer error: what=" + what + ", extra=" + extra);
                Log.e("TTSHelper", "URI that failed: ".concat(str));
                MutableStateFlow mutableStateFlow2 = (MutableStateFlow) tTSHelper.isSpeaking;
                Boolean bool2 = Boolean.FALSE;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(bool2);
                try {
                    // Reset rather than release, so the player returns to idle. Any failure is
                    // only logged, so the handler still returns.
                    mediaPlayer.reset();
                } catch (Exception e) {
                    Log.e("TTSHelper", "Error in error handler: " + e.getMessage());
                }
                break;
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
    }
}
