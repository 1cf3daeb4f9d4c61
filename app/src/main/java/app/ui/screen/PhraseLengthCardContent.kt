/*
 * Renders the phrase-length picker: a localized heading, six equal-width choices for one to six
 * words, and an info card only when one word is chosen. The caller holds the selection and gets
 * taps through onSelect.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.PhraseLengthCardContent(
    language: String,
    selectedCount: Int,
    onSelect: (Int) -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Any language code other than "el" falls back to English.
        Text(
            if (language == "el") "Λέξεις ανά φράση:" else "Words per phrase:",
            style = MaterialTheme.typography.titleMedium
        )
        // Each button takes weight 1f, so the six share the width equally; only the one matching
        // selectedCount is marked, so a value such as 0 or 7 marks none.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            (1..6).forEach { count ->
                phraseLengthButton(count = count, selected = selectedCount == count, onClick = { onSelect(count) }, language = language, modifier = Modifier.weight(1f))
            }
        }
        // For example, selectedCount 2 hides this card.
        if (selectedCount == 1) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
            ) {
                // The result of AutoPlayInfoContent is invoked with the card's ColumnScope as its
                // argument.
                AutoPlayInfoContent(language)(this)
            }
        }
    }
}
