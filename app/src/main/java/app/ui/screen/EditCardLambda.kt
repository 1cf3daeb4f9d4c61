/*
 * Builds two parts of the card editor: the entries of the category dropdown and the save button of
 * its top bar. CategoryMenuItems adds one entry per category, in list order, and none for an empty
 * list. Each entry gets a remembered click action that holds the callback, the card, the category
 * and the shared expanded state. EditTopBarActions enables its save button only for a loaded card
 * with non-blank text. On click it calls saveEditedCard with the given scope, view model and back
 * callback.
 */
package app.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import com.example.autisticapp.ui.viewmodel.EditCardViewModel
import com.example.autisticapp.util.saveEditedCard
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ColumnScope.CategoryMenuItems(
    categories: List<CategoryEntity>,
    onCategorySelected: (CardEntity) -> Unit,
    card: CardEntity,
    expanded: MutableState<Boolean>
) {
    categories.forEach { category ->
        val action = remember(onCategorySelected, card, category) {
            PinOrCardAction(onCategorySelected as (Any?) -> Unit, card, category, expanded as MutableState<Any?>)
        }

        DropdownMenuItem(
            text = { Text(text = category.name) },
            onClick = action
        )
    }
}

@Composable
internal fun RowScope.EditTopBarActions(
    scope: CoroutineScope,
    viewModel: EditCardViewModel,
    onBackAndReset: () -> Unit,
    card: State<CardEntity?>
) {
    val saveAction: () -> Unit = remember(scope, viewModel, onBackAndReset) {
        { saveEditedCard(scope, viewModel, onBackAndReset) }
    }
    // Saving is only possible once a card is loaded and its text is not blank
    val canSave = card.value != null && !card.value!!.text.isBlank()

    IconButton(
        onClick = saveAction,
        enabled = canSave,
        content = EditCardScreenSingletons.checkIconLambda as @Composable () -> Unit
    )
}
