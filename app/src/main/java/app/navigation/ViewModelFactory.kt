/*
 * Creates the four screen view models by injecting the repository, speech helper and preferences
 * each one needs, for use with Compose's viewModel().
 */
package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.autisticapp.ui.viewmodel.EditCardViewModel
import com.example.autisticapp.ui.viewmodel.MainViewModel
import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel
import com.example.autisticapp.ui.viewmodel.PhraseViewModel
import com.example.autisticapp.util.PreferencesManager
import com.example.autisticapp.data.repository.CardRepository
import app.speech.TtsHelper

class ViewModelFactory(
    val repository: CardRepository,
    val ttsHelper: TtsHelper,
    val preferencesManager: PreferencesManager
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The checks run top to bottom and the first match wins. isAssignableFrom is true when
        // modelClass is the listed class or a supertype of it. For example, asking for ViewModel
        // itself matches the first branch and yields a MainViewModel.
        return when {
            modelClass.isAssignableFrom(MainViewModel::class.java) -> {
                MainViewModel(repository) as T
            }
            modelClass.isAssignableFrom(PhraseViewModel::class.java) -> {
                PhraseViewModel(ttsHelper, preferencesManager) as T
            }
            modelClass.isAssignableFrom(ParentSettingsViewModel::class.java) -> {
                ParentSettingsViewModel(repository, preferencesManager) as T
            }
            modelClass.isAssignableFrom(EditCardViewModel::class.java) -> {
                EditCardViewModel(repository) as T
            }
            else -> {
                // Any class not listed ends here, so a new view model needs its own branch before
                // it can be requested.
                throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            }
        }
    }
}
