package app.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel

// dividerBeforeItem selects which settings section this list item shows
@Composable
internal fun LazyItemScope.LanguageItemContent(
    viewModel: ParentSettingsViewModel,
    language: String,
    state: State<*>,
    dividerBeforeItem: Int
) {
    // Each branch casts state.value to its section's type, Number for 0 and Boolean otherwise; a
    // mismatched state throws ClassCastException.
    when (dividerBeforeItem) {
        // Cast to Number rather than Int, so any numeric value is accepted and converted by
        // toInt().
        0 -> (state.value as Number).toInt()
            .let { langId ->
                val settingsChangeAction = remember(viewModel) {
                    // The index given matches the branch, and the handler is rebuilt only when
                    // viewModel changes.
                    SettingsChangeAction(viewModel, 0)
                }
                phraseLengthSection(langId, settingsChangeAction, language)
            }

        1 -> (state.value as Boolean)
            .let { langId ->
                val settingsChangeAction = remember(viewModel) {
                    SettingsChangeAction(viewModel, 1)
                }
                autoPlayPhraseSection(langId, settingsChangeAction, language)
            }

        else -> (state.value as Boolean)
            .let { langId ->
                val settingsChangeAction = remember(viewModel) {
                    SettingsChangeAction(viewModel, 2)
                }
                autoDeletePhraseSection(langId, settingsChangeAction, language)
            }
    }
}
