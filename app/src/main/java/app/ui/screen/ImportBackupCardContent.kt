/*
 * Lays out the import card body: a title, a warning card on the error container color, then the
 * import button. Title, warning and button label switch to Greek when language is "el". Like the
 * export card, the button is disabled while either busy flag is true and shows a spinner only
 * while the import flag is true.
 */
package app.ui.screen

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.autisticapp.util.LaunchAction

/**
 * Import card of the backup tab: a warning that restoring replaces the data, and a button that
 * opens the JSON document picker, off while either backup operation runs.
 */
internal class ImportBackupCardContent(
    private val language: String,
    private val importLauncher: ActivityResultLauncher<Array<String>>,
    private val isExportingBackup: MutableState<Boolean>,
    private val isImportingBackup: MutableState<Boolean>
) {
    @Composable
    fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                if (language == "el") "Επαναφορά αντιγράφου ασφαλείας" else "Restore backup",
                style = MaterialTheme.typography.titleMedium
            )
            // The warning sits in its own full-width card tinted errorContainer;
            // BackupWarningContent fills it in the chosen language.
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)
            ) {
                BackupWarningContent(language)(this)
            }
            // remember keyed on the launcher keeps one LaunchAction kind 2 and rebuilds it only
            // when the launcher changes.
            val importAction = remember(importLauncher) { LaunchAction(importLauncher, 2) }
            // Example: an export in progress sets the export flag, so this button is disabled yet
            // still reads "Import".
            Button(
                onClick = importAction::invoke,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isExportingBackup.value && !isImportingBackup.value
            ) {
                // The spinner replaces the label while the import flag is set.
                if (isImportingBackup.value) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text(if (language == "el") "Εισαγωγή" else "Import")
                }
            }
        }
    }
}
