/*
 * Supplies the Compose content for one navigation destination, chosen by kind. Each branch obtains
 * its view models through ViewModelFactory with the same three dependencies and hands the screen
 * callbacks that act on navController. Inside a NavHost, viewModel() is scoped to the
 * destination's back stack entry. So the ParentSettingsViewModel used by the card editor is a
 * separate instance from the one on the settings screen. A new factory is created on each
 * recomposition, but it is only used when no instance exists yet for that entry.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import com.example.autisticapp.data.repository.CardRepository
import com.example.autisticapp.ui.viewmodel.EditCardViewModel
import com.example.autisticapp.ui.viewmodel.MainViewModel
import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel
import com.example.autisticapp.ui.viewmodel.PhraseViewModel
import com.example.autisticapp.util.PreferencesManager
import app.speech.TtsHelper
import app.ui.screen.EditCardScreen
import app.ui.screen.MainScreen
import app.ui.screen.ParentSettingsScreen

class ScreenContentLambda(
    val repository: CardRepository,
    val ttsHelper: TtsHelper,
    val preferencesManager: PreferencesManager,
    val navController: NavController,
    val kind: Int
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                val vm = viewModel<MainViewModel>(factory = ViewModelFactory(repository, ttsHelper, preferencesManager))
                val phraseVm = viewModel<PhraseViewModel>(factory = ViewModelFactory(repository, ttsHelper, preferencesManager))

                MainScreen(
                    viewModel = vm,
                    phraseViewModel = phraseVm,
                    onNavigateToSettings = { navController.navigate("parent_settings") }
                )
            }
            1 -> {
                // Settings hands the editor route either a numeric id or "new"; the editor branch
                // below turns that text back into a Long or null.
                val vm = viewModel<ParentSettingsViewModel>(factory = ViewModelFactory(repository, ttsHelper, preferencesManager))
                
                ParentSettingsScreen(
                    viewModel = vm,
                    onNavigateToMain = { navController.popBackStack() },
                    onAddCard = { cardId: Long? ->
                        navController.navigate("edit_card/" + (cardId ?: "new"))
                    }
                )
            }
            else -> {
                // The text becomes a card id or null. "42" gives 42L, while "new", "abc" and a
                // missing argument all give null. Null means the editor starts with a new card, so
                // a malformed id is treated the same way as "new".
                val cardId = backStackEntry.arguments?.getString("cardId")?.let { if (it == "new") null else it.toLongOrNull() }
                val vm = viewModel<EditCardViewModel>(factory = ViewModelFactory(repository, ttsHelper, preferencesManager))
                val parentVm = viewModel<ParentSettingsViewModel>(factory = ViewModelFactory(repository, ttsHelper, preferencesManager))
                
                EditCardScreen(
                    cardId = cardId,
                    viewModel = vm,
                    parentViewModel = parentVm,
                    onNavigateBack = { navController.popBackStack() }
                )
            }
        }
    }
}
