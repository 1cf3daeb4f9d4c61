package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * language is a language code and never shown. Any value other than "el", including an empty one,
 * gives the English title.
 */
class AutoDeleteSectionContent(
    private val language: String,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit
) {
    @Composable
    fun invoke(content: ColumnScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Greek title for the "el" language code, English otherwise
            val autoDeleteText = if (language == "el") "Αυτόματη Διαγραφή" else "Auto-Delete"
            Text(text = autoDeleteText, style = MaterialTheme.typography.titleMedium)
            // The switch follows only the checked value it is given. Toggling calls
            // onCheckedChange, and the switch stays put until the caller recomposes with a new
            // value.
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
    }
}
