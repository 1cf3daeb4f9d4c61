/*
 * Restores app data from a backup at the given URI and reports the result in a long toast, in
 * Greek when language is "el" and in English otherwise. It raises the shared importing flag for
 * the length of the restore call and closes the warning dialog first. It clears the pending URI
 * afterwards, whether or not the restore succeeded.
 */
package app.ui.screen

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.example.autisticapp.util.BackupManager

internal suspend fun restoreData(
    context: Context,
    uri: Uri,
    language: String,
    isImporting: MutableState<Boolean>,
    showWarningDialog: MutableState<Boolean>,
    pendingUri: MutableState<Uri?>
) {
    isImporting.value = true
    // The warning dialog is closed before the restore and is not reopened, on success or failure.
    showWarningDialog.value = false

    // Only this boolean result decides which of the two toasts is shown below.
    val success = BackupManager.restoreBackup(context, uri)

    isImporting.value = false
    pendingUri.value = null

    if (success) {
        Toast.makeText(
            context,
            if (language == "el") "Η επαναφορά ολοκληρώθηκε με επιτυχία!" else "Restore completed successfully!",
            Toast.LENGTH_LONG
        ).show()
    } else {
        Toast.makeText(
            context,
            if (language == "el") "Αποτυχία επαναφοράς δεδομένων" else "Failed to restore data",
            Toast.LENGTH_LONG
        ).show()
    }
}
