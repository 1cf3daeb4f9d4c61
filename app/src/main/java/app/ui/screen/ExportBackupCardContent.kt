/*
 * Lays out the export card body in a padded column: title and description texts chosen by
 * language, then the export button. The button reads both busy flags on each recomposition, so it
 * is disabled while either is true, and while the export flag is true its label gives way to a
 * small progress spinner.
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
 * Export card of the backup tab: the button opens the create-document picker with a suggested
 * file name, and is off while either backup operation runs.
 */
internal class ExportBackupCardContent(
    private val language: String,
    private val exportLauncher: ActivityResultLauncher<String>,
    private val isExportingBackup: MutableState<Boolean>,
    private val isImportingBackup: MutableState<Boolean>
) {
    /**
     * Called as the card's content; draws its own full-width column inside the card's ColumnScope.
     */
    @Composable
    fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                if (language == "el") "Δημιουργία αντιγράφου ασφαλείας" else "Create backup",
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                if (language == "el") "Αποθηκεύει κατηγορίες, κάρτες και ρυθμίσεις σε αρχείο JSON."
                else "Saves categories, cards and settings to a JSON file.",
                style = MaterialTheme.typography.bodyMedium
            )
            // remember keyed on the launcher builds LaunchAction kind 1 once, and again only when
            // a different launcher is passed.
            val exportAction = remember(exportLauncher) { LaunchAction(exportLauncher, 1) }
            // Example: importing true and exporting false disables this button but keeps the
            // "Export" label, since only the export flag swaps in the spinner.
            Button(
                onClick = exportAction::invoke,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isExportingBackup.value && !isImportingBackup.value
            ) {
                if (isExportingBackup.value) {
                    // A 20 dp spinner with a 2 dp stroke replaces the label inside the button.
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text(if (language == "el") "Εξαγωγή" else "Export")
                }
            }
        }
    }
}
