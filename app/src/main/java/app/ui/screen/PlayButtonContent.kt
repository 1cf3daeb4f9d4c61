/*
 * Draws the inside of a play/stop button in a row. It swaps the icon and label based on the
 * playing state, and because it reads that state directly, the button recomposes whenever the
 * state changes.
 */
package app.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.PlayButtonContent(playing: State<Boolean>) {
    // When playing is true, the button shows the Stop icon and label, so a tap is presented as
    // stopping playback.
    Icon(
        imageVector = if (playing.value) Icons.Default.Stop else Icons.Default.PlayArrow,
        contentDescription = null
    )
    Spacer(Modifier.width(4.dp))
    Text(if (playing.value) "Stop" else "Play")
}
