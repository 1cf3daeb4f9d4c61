/*
 * Chooses between a loading spinner and the card editor for a screen body. Reading each State's
 * value inside invoke makes the body recompose when the loading flag, the card or the categories
 * change.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import com.example.autisticapp.ui.viewmodel.EditCardViewModel

class EditCardScreenContent(
    val viewModel: EditCardViewModel,
    val isLoading: State<Boolean>,
    val card: State<CardEntity?>,
    val categories: State<List<CategoryEntity>>
) {
    @Composable
    fun invoke(innerPadding: PaddingValues) {
        // The spinner also shows when loading has finished but no card exists, so a null card
        // never reaches the editor.
        if (isLoading.value || card.value == null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.Center
            ) { CircularProgressIndicator() }
        } else {
            val safeCard: CardEntity = card.value!!
            // remember keyed on viewModel keeps one bound onEvent reference across recompositions
            // instead of creating a new one each time.
            EditCardContent(
                card = safeCard,
                categories = categories.value,
                onEvent = remember(viewModel) { viewModel::onEvent },
                modifier = Modifier.padding(innerPadding)
            )
        }
    }
}
