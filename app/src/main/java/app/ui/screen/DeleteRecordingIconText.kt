/*
 * Shows a delete icon, a 4 dp gap and a "Delete Recording" label inside a row. It is exposed as
 * one shared RowBody held in a static INSTANCE field.
 */
package app.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.DeleteRecordingIconText() {
    // The icon has no content description, so accessibility services read only the label next to
    // it.
    Icon(imageVector = Icons.Default.Delete, contentDescription = null)
    Spacer(Modifier.width(4.dp))
    Text("Delete Recording")
}

// The button content the lowered singletons read
internal class DeleteRecordingIconText {
    companion object {
        @JvmField
        val INSTANCE = RowBody { DeleteRecordingIconText() }
    }
}
