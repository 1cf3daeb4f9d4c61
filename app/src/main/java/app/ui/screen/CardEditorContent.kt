/*
 * Renders the audio controls for one card: a status line, a record button and, only when the card
 * has a non-blank audioUri, a play button and a delete-recording button. Recording and playback
 * state arrive as Compose State objects read during composition, so a change to either recomposes
 * the buttons. Edits to the card leave only through onChange, which is passed on to the recording
 * toggle and to removeCardAudio.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.util.AudioRecorderHelper
import com.example.autisticapp.util.removeCardAudio
import com.example.autisticapp.util.toggleCardAudio
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
class CardEditorContent(
    private val card: CardEntity,
    private val audioHelper: AudioRecorderHelper,
    private val onChange: (CardEntity) -> Unit,
    private val isRecording: State<Boolean>,
    private val micPermission: PermissionState,
    private val isPlaying: State<Boolean>
) {
    @Composable
    fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A null, empty or whitespace-only audioUri all count as no audio; for example, an
            // audioUri of "  " shows "No audio recorded".
            val audioStatus = if (!card.audioUri.isNullOrBlank()) {
                "Audio recorded ✓"
            } else {
                "No audio recorded"
            }
            Text(text = audioStatus)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The record button switches to the error colour while recording
                val buttonColors = if (isRecording.value) {
                    // Only the container colour is overridden; the content and disabled colours
                    // keep the default values.
                    ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
                } else {
                    ButtonDefaults.buttonColors()
                }

                // isRecording drives three things here: the button colour, the toggle action and
                // RecordButtonContent's recording flag.
                Button(
                    onClick = AudioRecordingToggle(audioHelper, micPermission, isRecording, onChange, card),
                    modifier = Modifier.weight(1f),
                    colors = buttonColors
                ) {
                    // The State object itself is passed, not isRecording.value.
                    RecordButtonContent(recording = isRecording)
                }

                // This uses the same non-blank check as audioStatus. When there is no audio, the
                // record button is the only weighted child, so it takes the full row width.
                if (!card.audioUri.isNullOrBlank()) {
                    OutlinedButton(
                        onClick = { toggleCardAudio(audioHelper, card, isPlaying) },
                        modifier = Modifier.weight(1f)
                    ) {
                        // Like the record button, PlayButtonContent gets the isPlaying State
                        // object rather than its current value.
                        PlayButtonContent(playing = isPlaying)
                    }
                }
            }

            // The delete button appears under the same condition as the play button. Its label
            // comes from a shared lambda on EditCardScreenSingletons, wrapped by slot.
            if (!card.audioUri.isNullOrBlank()) {
                TextButton(
                    onClick = { removeCardAudio(audioHelper, onChange, card) },
                    modifier = Modifier.fillMaxWidth(),
                    content = slot(EditCardScreenSingletons.deleteRecordingLambda)
                )
            }
        }
    }
}
