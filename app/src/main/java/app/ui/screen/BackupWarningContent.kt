/*
 * Shows a one-row warning that continuing will replace all current data, with an error-colored
 * icon beside text chosen by language.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Only the exact value "el" selects the Greek message; every other value of lang, including an
 * empty string, gets the English one.
 */
class BackupWarningContent(val lang: String) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The 12dp gap separates icon and text, and vertical centering keeps the 24dp icon level
        // with text that wraps onto several lines.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description makes screen readers skip the icon; the text beside it
            // already states the warning.
            Icon(
                Icons.Default.Warning,
                null,
                Modifier.size(24.dp),
                MaterialTheme.colorScheme.error
            )
            Text(

                text = if (lang == "el")
                    "Προειδοποίηση: Αυτό θα αντικαταστήσει όλα τα τρέχοντα δεδομένα σας. " +
                            "Θέλετε να συνεχίσετε;"
                else
                    "Warning: This will replace all your current data. " +
                            "Do you want to continue?",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onErrorContainer
            )
        }
    }

}
