/*
 * A function object whose four untyped constructor slots mean different things depending on kind;
 * every branch ends by returning Unit. Kind 0 reads them as repository, speech helper, preferences
 * and controller and registers three destinations on a NavGraphBuilder. Kind 1 reads them as a
 * coroutine scope, context, language string and export flag and reacts to a picked Uri. Any other
 * kind reads them as card and category state and fills a LazyListScope. A slot that does not match
 * its kind fails with ClassCastException at its cast.
 */
package app.navigation

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import com.example.autisticapp.data.repository.CardRepository
import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel
import com.example.autisticapp.util.PreferencesManager
import app.speech.TtsHelper
import app.ui.screen.exportBackup
import app.ui.screen.ManageCardsItemContent
import app.ui.screen.IdExtractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppNavLambda(
    val repository: Any?,
    val ttsHelper: Any?,
    val preferencesManager: Any?,
    val navController: Any?,
    val kind: Int
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any {
        when (kind) {
            // Builds the navigation graph
            0 -> {
                val cardRepository = repository as CardRepository
                val helper = ttsHelper as TtsHelper
                val preferences = preferencesManager as PreferencesManager
                val controller = navController as NavController
                // The three content objects are built each time kind 0 runs and are captured by
                // the destination lambdas below. They share the same dependencies and differ only
                // in kind: 0 for main, 1 for settings, 2 for the card editor.
                val mainContent = ScreenContentLambda(cardRepository, helper, preferences, controller, 0)
                val settingsContent = ScreenContentLambda(cardRepository, helper, preferences, controller, 1)
                val editCardContent = ScreenContentLambda(cardRepository, helper, preferences, controller, 2)
                (argument as NavGraphBuilder).apply {
                    composable("main") { mainContent(it) }
                    composable("parent_settings") { settingsContent(it) }
                    // The cardId argument is a string so that "new" can pass through. It is turned
                    // into a number when the edit destination opens.
                    composable(
                        route = "edit_card/{cardId}",
                        arguments = listOf(navArgument("cardId") { type = NavType.StringType })
                    ) { backStackEntry ->
                        editCardContent(backStackEntry)
                    }
                }
            }
            // Result of the document picker; ignored when nothing was picked
            1 -> {
                val scope = repository as CoroutineScope
                val context = ttsHelper as Context
                val language = preferencesManager as String
                val isExporting = navController as MutableState<Boolean>
                // The cast is to the nullable type because a cancelled picker delivers null, and
                // casting null to Uri would throw.
                val uri = argument as Uri?
                if (uri != null) {
                    // The backup runs in the given scope and is cancelled with it. isExporting is
                    // set while it runs, and a Toast reports its outcome.
                    scope.launch { exportBackup(context, uri, language, isExporting) }
                }
            }
            // Card list content of a LazyColumn
            else -> {
                // The list is read once, when invoke runs, so the registered items match the list
                // at that moment. Each card's key comes from IdExtractor(3) applied to it. The !!
                // throws if that yields null, and LazyColumn rejects duplicate keys.
                val cards = (repository as State<List<CardEntity>>).value
                val onEditCard = ttsHelper as (Long?) -> Unit
                val viewModel = preferencesManager as ParentSettingsViewModel
                val categories = navController as State<List<CategoryEntity>>
                (argument as LazyListScope).items(cards.size, key = { IdExtractor(3)(cards[it])!! }) { index ->
                    ManageCardsItemContent(cards, onEditCard, viewModel, categories)(this, index)
                }
            }
        }
        return Unit
    }
}
