/*
 * Renders a padded column that holds a header row and a full-width card below it. The header row
 * places a primary-tinted Business icon beside a title whose text depends on the language given to
 * the constructor. The card's whole surface is clickable and runs a ContactAction built from the
 * constructor's context. The card's inner layout comes from SiteLinkCardContent.
 */
package app.ui.screen

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Content of the "Created by" card on the information tab: a header row with a Business icon and
// title, followed by a full-width clickable card whose content is a shared composable.
class CreatedByCardContent(
    private val context: Context,
    private val language: String
) {
    /**
     * Used like a composable function, so it must run inside composition because it reads
     * MaterialTheme and calls remember.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // There is 20dp of padding on every side and a 16dp gap between the header row and the
        // card.
        Column(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A null contentDescription keeps screen readers from announcing the icon, and the
                // title beside it carries the meaning.
                Icon(
                    imageVector = Icons.Default.Business,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
                // The comparison is exact, so only "el" selects the Greek title; any other value,
                // such as "EL", shows the English one.
                Text(
                    text = if (language == "el") "Δημιουργήθηκε από την" else "Created by",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // Keying remember on context reuses one ContactAction across recompositions and
            // rebuilds it only when the context changes; the second argument is passed as given.
            val contactAction = remember(context) { ContactAction(context, 0) }
            Card(
                modifier = Modifier.fillMaxWidth().clickable(onClick = contactAction::invoke),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
                content = SiteLinkCardContent
            )
        }
    }
}
