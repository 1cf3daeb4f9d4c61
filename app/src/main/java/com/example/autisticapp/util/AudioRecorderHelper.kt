/*
 * Keeps the recorder, player and recorded file for card audio, and publishes as StateFlows whether
 * recording or playback is running. Code outside this class starts recording or playback, assigns
 * recorder or player, and sets the flags. stopPlayback and stopRecording stop and release what is
 * set, null it, and reset the flags.
 */
package com.example.autisticapp.util

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.util.Log
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AudioRecorderHelper(val context: Context) {
    // Set by AudioRecordingToggle once recording has started
    var recorder: MediaRecorder? = null
    @JvmField var player: MediaPlayer? = null
    var recordedFile: File? = null

    val recording = MutableStateFlow(false)
    val recordingFlow: StateFlow<Boolean> = recording

    /**
     * The playing state. Public and mutable so toggleCardAudio and the playback listeners can set
     * it from outside this class.
     */
    @JvmField val playing = MutableStateFlow(false)
    val playingFlow: StateFlow<Boolean> = playing

    fun stopPlayback() {
        // isPlaying is checked first so stop is called only on a started player. The player is
        // released and nulled in every case, including when none was set.
        player?.let {
            if (it.isPlaying) it.stop()
            it.release()
        }
        player = null
        playing.value = false
    }

    fun stopRecording(): Uri? {
        // With no recorder set, the flag still resets and the file check still runs. A Uri is
        // returned only if recordedFile exists on disk.
        return try {
            recorder?.apply {
                stop()
                release()
            }
            recorder = null
            recording.value = false
            
            // Return the saved file URI
            recordedFile?.let { file ->
                if (file.exists()) {
                    Log.d("AudioRecorderHelper", "Recording stopped: ${file.absolutePath}")
                    Uri.fromFile(file)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            Log.e("AudioRecorderHelper", "Error stopping recording", e)
            // If stop throws, the recorder is still released and cleared, so the next recording
            // starts from null.
            recorder?.release()
            recorder = null
            recording.value = false
            null
        }
    }

    companion object
}
