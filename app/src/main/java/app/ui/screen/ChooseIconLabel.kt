/*
 * Builds the Choose Icon button row, an emoji icon, an 8 dp gap and the label, and exposes it
 * through one shared instance created when the object is first initialized.
 */
package app.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEmotions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.ChooseIconLabel() {
    Icon(Icons.Default.EmojiEmotions, null)
    Spacer(Modifier.width(8.dp))
    Text("Choose Icon")
}

// The button content the lowered singletons read
internal object ChooseIconLabel {
    @JvmField
    val instance = RowBody { ChooseIconLabel() }
}
