/*
 * Draws the inside of a record/stop button in a row. The icon and label follow the recording
 * state, which is read here so the button redraws when it changes.
 */
package app.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.RecordButtonContent(recording: State<Boolean>) {
    // While recording is true, the Stop icon and label replace the microphone and "Record".
    Icon(
        imageVector = if (recording.value) Icons.Default.Stop else Icons.Default.Mic,
        contentDescription = null
    )
    Spacer(Modifier.width(4.dp))
    Text(if (recording.value) "Stop" else "Record")
}
