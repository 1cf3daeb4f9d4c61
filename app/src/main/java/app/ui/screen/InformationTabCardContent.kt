/*
 * Renders the header of the information tab card as a centred column, with a 64dp voice icon in
 * the primary colour above a bold, headline-sized title. Colours and typography come from
 * MaterialTheme, so they follow the active theme.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Αναπαριστά το περιεχόμενο της κάρτας στο tab "Πληροφορίες".
 *
 * Εμφανίζει:
 * - Εικονίδιο (RecordVoiceOver)
 * - Τίτλο ("Angel's Voice")
 *
 * @property languageCode Ο κωδικός της επιλεγμένης γλώσσας.
 */

internal class InformationTabCardContent(
    private val languageCode: String
) {



    /**
     * Κατασκευάζει ένα [Column] που προβάλλει:
     *  - Εικονίδιο πληροφοριακής ενότητας
     *  - Τίτλο ("Angel's Voice")
     */
    @Composable
    fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // fillMaxWidth together with CenterHorizontally centres both children across the full
        // width of the card. The 24dp padding keeps them away from the card edges, and spacedBy
        // puts 12dp between the icon and the title. The icon has a null content description, so
        // accessibility services treat it as decorative and announce only the title.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Εικονίδιο με συμβολική μορφή φωνής
            Icon(
                imageVector = Icons.Default.RecordVoiceOver,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = MaterialTheme.colorScheme.primary
            )

            // Κύριος τίτλος
            Text(
                text = "Angel's Voice",
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onPrimaryContainer
            )
        }
    }


}
