/*
 * Supplies the per-row composable for a lazy card list: each call looks up the card at the given
 * index, resolves its category name and builds the row with edit, delete and icon-picking actions.
 */
package app.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel
import callbacks.ViewModelCallback

// Item content for the card list
class ManageCardsItemContent(
    private val cards: List<CardEntity>,
    private val onEditCard: (Long?) -> Unit,
    private val viewModel: ParentSettingsViewModel,
    private val categoriesState: State<List<CategoryEntity>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val card = cards[index]
        // Reading categoriesState.value here makes the row recompose when categories change; a
        // card whose categoryId matches no loaded category, including while the list is still
        // empty, shows Unknown.
        val categoryName = categoriesState.value.find { it.id == card.categoryId }?.name ?: "Unknown"
        // All three actions are remembered, so a new object is built only when its keys change.
        cardListItem(
            card = card,
            categoryName = categoryName,
            onEdit = remember(onEditCard, card) { CardEntityAction(onEditCard, card, 1) },
            onDelete = remember(viewModel, card) { ViewModelCallback(2, viewModel, card) },
            onPickIcon = remember(viewModel, card) { IconSelectionAction(2, viewModel, card) }
        )

    }
}
