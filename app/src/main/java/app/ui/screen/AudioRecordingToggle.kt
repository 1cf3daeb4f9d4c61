/*
 * Toggles recording for one card. If the passed recording state is true, the clip is stopped
 * through the helper and a copy of the card that points at it goes to the callback. Otherwise,
 * with microphone permission granted, it makes a timestamped m4a file under the app's files
 * directory, sets up a MediaRecorder and hands it to the helper. Without permission, it only
 * launches the permission request. The helper's recordedFile, recorder and recording fields are
 * shared state, and recordedFile must be set before the recorder reads it as its output path.
 */
package app.ui.screen

import android.media.MediaRecorder
import android.os.Build
import android.util.Log
import androidx.compose.runtime.State
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.util.AudioRecorderHelper
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Click handler for one card's record button. It stops and stores the clip when recording, starts
 * recording when microphone permission is granted, and otherwise asks for it.
 */
@OptIn(ExperimentalPermissionsApi::class)
class AudioRecordingToggle(
    private val audioHelper: AudioRecorderHelper,
    private val permissionState: PermissionState,
    private val isRecording: State<Boolean>,
    private val onRecordingStored: (CardEntity) -> Unit,
    private val card: CardEntity
) : () -> Unit {
    override fun invoke() {
        if (isRecording.value) {
            // A null result stores nothing, so the card and the callback are left untouched.
            val uri = audioHelper.stopRecording()
            if (uri != null) {
                // A recorded clip replaces text-to-speech for this card
                onRecordingStored(
                    card.copy(audioUri = uri.toString(), useTts = false)
                )
            }
        } else {
            // Only Granted starts recording. Every other state goes to the permission request.
            when (permissionState.status) {
                PermissionStatus.Granted -> {
                    val context = audioHelper.context
                    try {
                        val timestamp = SimpleDateFormat(
                            "yyyyMMdd_HHmmss",
                            Locale.getDefault()
                        ).format(Date())
                        val fileName = "CARD_AUDIO_$timestamp.m4a"
                        // If mkdirs fails, the error shows up later at prepare() and is caught by
                        // the inner handler.
                        val directory = File(context.filesDir, "card_audio")
                        if (!directory.exists()) {
                            directory.mkdirs()
                        }
                        // This assignment must come before setOutputFile below, which reads the
                        // path from this field.
                        audioHelper.recordedFile = File(directory, fileName)
                        // API level 31 (S) and later use the context constructor; older levels
                        // fall back to the deprecated no-argument one.
                        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            MediaRecorder(context)
                        } else {
                            @Suppress("DEPRECATION")
                            MediaRecorder()
                        }

                        recorder.apply {
                            try {
                                // MediaRecorder needs this order: source, output format, encoder,
                                // output file, then prepare() and start(). Calling them out of
                                // order throws IllegalStateException.
                                setAudioSource(MediaRecorder.AudioSource.MIC)
                                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                                setOutputFile(audioHelper.recordedFile?.absolutePath)

                                prepare()
                                start()
                                // The helper's recording flag turns true only after start() has
                                // returned without throwing.
                                audioHelper.recording.value = true
                                Log.d("AudioRecorderHelper", "Recording started: ${audioHelper.recordedFile?.absolutePath}")
                                // The helper gets the recorder only after start() succeeds. If setup
                                // or start fails, it is released here instead.
                                audioHelper.recorder = this
                            } catch (e: Exception) {
                                Log.e("AudioRecorderHelper", "Failed to start recording", e)
                                release()
                            }
                        }
                    } catch (e: Exception) {
                        // The outer catch covers the date formatting, file setup and recorder
                        // construction that happen before the recorder is configured.
                        Log.e("AudioRecorderHelper", "Error starting recording", e)
                    }
                }

                else -> {
                    // This call does not start recording, even if the user grants access; a later
                    // tap takes the Granted branch.
                    permissionState.launchPermissionRequest()
                }
            }
        }
    }
}
