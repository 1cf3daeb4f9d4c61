/*
 * Renders one of three composables, chosen by the integer kind. It casts the untyped constructor
 * values and call arguments to the types that branch needs. For kinds 0 and 1, first is the item
 * list and argument is an index into it. Other kinds treat first as a SaveableStateHolder, second
 * as the State of visible back stack entries, and argument as the entry to show. A kind that does
 * not match the values passed fails with ClassCastException.
 */
package app.ui.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import callbacks.ViewModelCallback
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel
import navhost.DestinationContent

// Item content chosen by kind: 0 renders a card grid item, 1 a category list item, any other kind
// the content of a NavHost back stack entry.
class ListAndNavContent(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) {
    /**
     * The casts to a function type and to State<List<NavBackStackEntry>> cannot be checked at
     * runtime because of erasure, so wrong element types fail later, not here.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?, argument: Any?) {
        when (kind) {
            0 -> {
                scope as LazyGridItemScope
                val index = argument as Int
                val onCardClick = second as (CardEntity) -> Unit
                // An index outside the list throws IndexOutOfBoundsException.
                val card = (first as List<*>)[index] as CardEntity
                // The action is rebuilt whenever the handler or the card at this index changes.
                val onClick = remember(onCardClick, card) { CardEntityAction(onCardClick, card, 0) }
                CardItem(card, onClick)
            }
            1 -> {
                scope as LazyItemScope
                val index = argument as Int
                val viewModel = second as ParentSettingsViewModel
                val category = (first as List<*>)[index] as CategoryEntity
                // Both callbacks are rebuilt when the view model or category changes, and their
                // leading numbers are passed as given.
                val editCallback = remember(viewModel, category) { CategoryEditCallback(0, viewModel, category) }
                val deleteCallback = remember(viewModel, category) { ViewModelCallback(3, viewModel, category) }
                CategoryListItem(category, editCallback, deleteCallback)
            }
            else -> {
                val animatedScope = scope as AnimatedContentScope
                val entry = argument as NavBackStackEntry
                // Reading value during composition makes this content recompose whenever the
                // visible entries change.
                val visibleEntries = (second as State<List<NavBackStackEntry>>).value
                // Last visible entry equal to the one being shown, if it is still there.
                val lastEntry = visibleEntries.lastOrNull { entry == it }
                // If the entry is no longer visible, lastEntry is null and nothing is composed.
                // Otherwise the entry supplies its lifecycle, ViewModel store and saved state, and
                // the holder keeps saveable state per entry.
                lastEntry?.LocalOwnersProvider(first as SaveableStateHolder) {
                    DestinationContent(lastEntry, animatedScope)()
                }
            }
        }
    }
}
