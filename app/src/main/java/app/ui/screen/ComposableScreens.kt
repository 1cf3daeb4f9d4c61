/*
 * Draws the language tab's setting cards from values and callbacks passed in: a phrase-length card
 * and its buttons, the auto-play and auto-delete toggle cards, and a selectable card for a
 * language option. None of them keeps state of its own, so a tap only shows once the caller passes
 * the new value back in. Labels written here are Greek when language is "el" and English
 * otherwise; the other texts come from the content classes these functions hand language to.
 */
@file:JvmName("ComposableScreens")

package app.ui.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.autisticapp.util.LanguageOption

// The settings pieces of the language tab; the Java restart lambdas call them by these JVM names.

@Composable
fun phraseLengthButton(count: Int, selected: Boolean, onClick: () -> Unit, language: String, modifier: Modifier) {
    // Zero content padding leaves the whole button to its content; a selected count gets
    // primaryContainer, the others surfaceVariant.
    Button(
        onClick = onClick,
        modifier = modifier,
        contentPadding = PaddingValues(0.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant
        )
    ) {
        PhraseLengthButtonContent(count, selected)(this)
    }
}

@Composable
fun phraseLengthSection(selectedCount: Int, onSelect: (Int) -> Any?, language: String) {
    Card(modifier = Modifier.fillMaxWidth(), elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)) {
        PhraseLengthCardContent(language, selectedCount) { onSelect(it) }
    }
}

@Composable
fun autoPlayPhraseSection(checked: Boolean, onCheckedChange: (Boolean) -> Any?, language: String) {
    Card(modifier = Modifier.fillMaxWidth(), elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)) {
        // SpaceBetween pushes the label to the start and the switch to the end of the full-width
        // row.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                if (language == "el") "Αυτόματη Αναπαραγωγή" else "Auto-Play",
                style = MaterialTheme.typography.titleMedium
            )
            // onCheckedChange returns Any?, so it is wrapped in a lambda that drops the result,
            // because the Switch expects a Unit-returning callback.
            Switch(checked = checked, onCheckedChange = { onCheckedChange(it) })
        }
    }
}

@Composable
fun autoDeletePhraseSection(checked: Boolean, onCheckedChange: (Boolean) -> Any?, language: String) {
    Card(modifier = Modifier.fillMaxWidth(), elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)) {
        AutoDeleteSectionContent(language, checked) { onCheckedChange(it) }.invoke(this)
    }
}

@Composable
fun languageOption(option: LanguageOption, selected: Boolean, onClick: () -> Unit) {
    // The card itself is the click target; the selected option is filled with primaryContainer,
    // the others with surface.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        LanguageOptionContent(selected, option)(this)
    }
}
