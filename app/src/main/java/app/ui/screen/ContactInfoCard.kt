/*
 * Lays out the contact card as one padded column: a header row with an icon and a title that is
 * Greek when language is "el" and English otherwise, then the two tappable contact rows. Taps go
 * to ContactAction objects built from the given context.
 */
package app.ui.screen

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContactMail
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Contact card of the information tab: the e-mail row opens ContactAction 1, the phone row 2.
@Composable
fun ContactInfoCard(context: Context, language: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The title icon is tinted with the theme's primary color, like the row icons below.
            Icon(Icons.Default.ContactMail, null, tint = MaterialTheme.colorScheme.primary)
            Text(
                text = if (language == "el") "Επικοινωνία" else "Contact",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold
            )
        }
        // remember keyed on context keeps one action per row across recompositions and builds a
        // new one only when a different context is passed, so the click handlers stay the same
        // objects.
        val emailAction = remember(context) { ContactAction(context, 1) }
        val phoneAction = remember(context) { ContactAction(context, 2) }
        // clickable comes before padding, so the tap area also covers the 8 dp above and below the
        // text.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = emailAction::invoke).padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The icon has no content description; the text beside it carries the row's meaning
            // for accessibility.
            Icon(Icons.Default.Email, null, tint = MaterialTheme.colorScheme.primary)
            Text("info@company.example", style = MaterialTheme.typography.bodyLarge)
        }
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = phoneAction::invoke).padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Icon(Icons.Default.Phone, null, tint = MaterialTheme.colorScheme.primary)
            Text("5555550100", style = MaterialTheme.typography.bodyLarge)
        }
    }
}
