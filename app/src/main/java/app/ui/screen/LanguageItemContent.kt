/*
 * Picks one of three parent-settings sections for a lazy list item from kind. It passes that
 * section the value read from state, the item's language and a change action tied to the view
 * model. Because state is untyped, each branch casts its value: a Number for kind 0 and a Boolean
 * otherwise. A value of any other type throws a ClassCastException.
 */
package app.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel

// kind selects which settings section this list item shows
@Composable
internal fun LazyItemScope.LanguageItemContent(
    viewModel: ParentSettingsViewModel,
    language: String,
    state: State<*>,
    kind: Int
) {
    when (kind) {
        0 -> (state.value as Number).toInt()
            .let { count ->
                val settingsChangeAction = remember(viewModel) {
                    SettingsChangeAction(viewModel, 0)
                }
                phraseLengthSection(count, settingsChangeAction, language)
            }

        1 -> (state.value as Boolean)
            .let { enabled ->
                val settingsChangeAction = remember(viewModel) {
                    SettingsChangeAction(viewModel, 1)
                }
                autoPlayPhraseSection(enabled, settingsChangeAction, language)
            }

        else -> (state.value as Boolean)
            .let { enabled ->
                val settingsChangeAction = remember(viewModel) {
                    // Every kind other than 0 and 1 lands here, so kind 5 also shows the
                    // auto-delete section, with an action built with 2.
                    SettingsChangeAction(viewModel, 2)
                }
                autoDeletePhraseSection(enabled, settingsChangeAction, language)
            }
    }
}
