/*
 * Composable root of the app's navigation: it hosts a NavHost on the given controller and hands
 * one CardRepository, the optional speech helper and the preferences to the route builder.
 */
package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.navigation.AppNavLambda
import app.speech.TtsHelper
import com.example.autisticapp.data.database.AppDatabase
import com.example.autisticapp.data.repository.CardRepository
import com.example.autisticapp.util.PreferencesManager

/**
 * The graph (main, parent_settings, edit_card/{cardId}) is built by AppNavLambda kind 0; the app
 * opens on "main".
 */
@Composable
fun AppNavigation(
    navController: NavHostController,
    database: AppDatabase,
    ttsHelper: TtsHelper?,
    preferencesManager: PreferencesManager
) {
    // Keying remember on the database keeps one repository across recompositions, and builds a new
    // one only when a different database is passed in.
    val repository = remember(database) { CardRepository(database.cardDao(), database.categoryDao()) }
    NavHost(navController, startDestination = "main") {
        AppNavLambda(repository, ttsHelper, preferencesManager, navController, 0).invoke(this)
    }
}
