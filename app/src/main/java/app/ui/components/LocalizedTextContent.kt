package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Texts of the restore warning dialog: kind 2 is its title, any other kind its message. Only "el"
 * gets Greek.
 */
class LocalizedTextContent(private val language: String, private val kind: Int) {
    @Composable
    fun invoke(composer: Composer, changed: Int) {
        val greek = language == "el"
        when (kind) {
            2 -> Text(if (greek) "Επαναφορά δεδομένων;" else "Restore data?")
            else -> Text(
                if (greek) "Οι τρέχουσες κατηγορίες, κάρτες και ρυθμίσεις θα αντικατασταθούν από το αρχείο. Θέλετε να συνεχίσετε;"
                else "Your current categories, cards and settings will be replaced by the file. Do you want to continue?"
            )
        }
    }
}
