package com.example.autisticapp.util;

import android.media.MediaPlayer;
import android.util.Log;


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
        // kind 0 handles recorder playback, any other kind TtsHelper's clip playback
        switch (this.kind) {
            case 0:
                // Kind 0 expects first to be the AudioRecorderHelper and second the MediaPlayer.
                // Other kinds expect a String and a TtsHelper, and the casts throw if the pair
                // does not match.
                AudioRecorderHelper audioRecorderHelper = (AudioRecorderHelper) this.first;
                MediaPlayer player = (MediaPlayer) this.second;
                Log.e("AudioRecorderHelper", "MediaPlayer error: what=" + what + ", extra=" + extra);
                audioRecorderHelper.playing.setValue(Boolean.FALSE);
                // Same cleanup as normal completion: release, then drop the helper's reference.
                player.release();
                audioRecorderHelper.player = null;
                break;
            default:
                String uriString = (String) this.first;
                TtsHelper ttsHelper = (TtsHelper) this.second;
                Log.e("TTSHelper", "MediaPlayer error: what=" + what + ", extra=" + extra);
                Log.e("TTSHelper", "URI that failed: ".concat(uriString));
                ttsHelper.isSpeaking.setValue(Boolean.FALSE);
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
