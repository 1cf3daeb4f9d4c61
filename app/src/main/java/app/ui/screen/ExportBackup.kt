package app.ui.screen

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.example.autisticapp.util.BackupManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Writes the backup to the picked document; isExporting (the export card's busy flag) is set while
// it runs and a Toast tells the outcome. Only "el" gets Greek.
suspend fun exportBackup(context: Context, uri: Uri, language: String, isExporting: MutableState<Boolean>) {
    isExporting.value = true
    val success = BackupManager.createBackup(context, uri)
    isExporting.value = false
    // The Toast needs the main thread.
    withContext(Dispatchers.Main) {
        Toast.makeText(
            context,
            if (success) {
                if (language == "el") "Το αντίγραφο ασφαλείας αποθηκεύτηκε!" else "Backup saved successfully!"
            } else {
                if (language == "el") "Αποτυχία δημιουργίας αντιγράφου ασφαλείας" else "Failed to create backup"
            },
            Toast.LENGTH_LONG
        ).show()
    }
}
