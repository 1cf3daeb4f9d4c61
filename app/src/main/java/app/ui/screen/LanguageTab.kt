/*
 * Builds the language and phrase settings page as one scrolling list: a heading item, one row per
 * entry of languageOptions, then three phrase sections, each given one preference state. Choosing
 * a row writes the code through the language manager. The page reads the language back from
 * currentLanguage, so the change shows up on the next recomposition.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel
import com.example.autisticapp.util.LanguageOption
import com.example.autisticapp.util.LocalLanguageManager

// Language codes with their list entries; "el" is the default language.
private val languageOptions = listOf(
    "el" to LanguageOption("Ελληνικά", "Greek"),
    "en" to LanguageOption("English", "Αγγλικά")
)

// The language list, then the phrase sections 0 (length), 1 (auto-play) and 2 (auto-delete).
@Composable
fun languageTab(viewModel: ParentSettingsViewModel) {
    val languageManager = LocalLanguageManager.current
    // Reading .value here recomposes the whole tab when the language changes. The header and the
    // sections get the plain code string.
    val language = languageManager.currentLanguage.collectAsState().value
    val preferences = viewModel.preferencesManager
    // These three are handed on as State objects and are not read here.
    val phraseLength = preferences.phraseLengthState.collectAsState()
    val autoPlay = preferences.autoPlayPhraseState.collectAsState()
    val autoDelete = preferences.autoDeletePhraseState.collectAsState()
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item { ButtonLabelLambda(language, 2).invoke(this) }
        // Each pair is split into its code and option. A row is marked when its code equals the
        // current language, so "en" marks only the English row. A code matching no entry marks
        // none. A tap passes that row's code to setLanguage.
        items(languageOptions) { (code, option) ->
            languageOption(option, language == code) { languageManager.setLanguage(code) }
        }
        item { LanguageItemContent(viewModel, language, phraseLength, 0) }
        item { LanguageItemContent(viewModel, language, autoPlay, 1) }
        item { LanguageItemContent(viewModel, language, autoDelete, 2) }
    }
}
