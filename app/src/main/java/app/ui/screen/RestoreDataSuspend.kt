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
    isLoading: MutableState<Boolean>,
    isReady: MutableState<Boolean>,
    pendingUri: MutableState<Uri?>
) {
    isLoading.value = true
    // isReady is cleared before the restore and is not set back here, on success or failure.
    isReady.value = false

    val success = BackupManager.restoreBackup(context, uri)

    isLoading.value = false
    // The pending URI is cleared whatever the outcome.
    pendingUri.value = null

    // Only "el" gets Greek; any other language shows English.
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
