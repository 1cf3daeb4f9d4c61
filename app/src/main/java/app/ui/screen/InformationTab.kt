/*
 * Lays out the information screen as a padded column of four full-width cards spaced 24 dp apart:
 * an intro card on the primary container color, a created-by card, a contact card and a version
 * card on surfaceVariant. The current language code and the context are read once per composition
 * and handed to the cards whose text depends on them.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import com.example.autisticapp.util.LocalLanguageManager

@Composable // Information tab
fun InformationTab() {
    // collectAsState recomposes the tab with the new language code whenever the language
    // changes.
    val lang = LocalLanguageManager.current.currentLanguage.collectAsState().value
    val context = LocalContext.current
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            // This card's content object is invoked with the card's scope, the current composer
            // and 0 passed explicitly, not through an ordinary composable call.
            InformationTabCardContent(lang).invoke(this, currentComposer, 0)
        }
        Card(modifier = Modifier.fillMaxWidth(), elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)) {
            CreatedByCardContent(context, lang)(this)
        }
        Card(modifier = Modifier.fillMaxWidth(), elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)) {
            ContactInfoCard(context, lang)
        }
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
        ) {
            // Only the version card receives neither the language nor the context.
            VersionInfoCardContent()
        }
    }
}
