/*
 * Shows an icon picker as a card that holds a title bar with a close button, a row of category
 * tabs and a grid of icons. The caller owns selectedCategory: the tabs write it, and each
 * recomposition reads it back to choose the highlighted tab and the icon list the grid shows. Each
 * grid cell is built through IconGridContent and GridItemsContent, and its click runs
 * ContentLambda, which passes the icon to onIconSelected and then calls onDismiss.
 */
package app.ui.iconpicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screen.EditCardScreenSingletons
import app.ui.screen.slot

/**
 * A category name outside the when below falls back to allIcons, so the grid is never left without
 * a list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IconPickerCard(
    onIconSelected: (IconOption) -> Unit,
    onDismiss: () -> Unit,
    title: String,
    selectedCategory: MutableState<String>
) {
    // The card takes 80% of the height it is given, so a 1000dp space yields an 800dp card.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.8f),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        // The column fills the card and stacks the bar, the tabs and the grid from the top.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // Title bar
            TopAppBar(
                title = {
                    TitleContent(title)
                },
                navigationIcon = {
                    NavigationIconContent(onDismiss)
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer
                )
            )

            // Category tabs
            ScrollableTabRow(
                selectedTabIndex = categories.indexOf(selectedCategory.value),
                modifier = Modifier.fillMaxWidth(),
                tabs = {
                    CategoryTabContent(selectedCategory)
                }
            )

            // Icons grid
            val icons = when (selectedCategory.value) {
                "All" -> allIcons
                "People" -> peopleIcons
                "Feelings" -> feelingIcons
                "Places" -> placeIcons
                "Food" -> foodIcons
                "Activities" -> activityIcons
                "Objects" -> objectIcons
                "Actions" -> actionIcons
                else -> allIcons
            }

            // Four fixed columns mean cells fill row by row, so 10 icons give rows of 4, 4 and 2.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp),
                content = remember(icons, onIconSelected, onDismiss) {
                    // The grid content is rebuilt only when icons, onIconSelected or onDismiss
                    // changes, so picking another category gives the grid a new list to show.
                    IconGridContent(icons, onIconSelected, onDismiss)
                },
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            )
        }
    }
}

// Title slot of a top bar. Kind 5 is the parent settings title, where title holds the language
// code; every other kind shows title as it is.
class TitleContent(val title: String, val kind: Int) : (Composer, Int) -> Unit by slot(@Composable {
    /**
     * Here title is a language code rather than display text: "el" gives the Greek heading and any
     * other code gives the English one.
     */
    if (kind == 5) Text(if (title == "el") "Ρυθμίσεις Γονέα" else "Parent Settings")
    else Text(title)
})

/**
 * Uses kind 0, so the given title is shown unchanged.
 */
@Composable
fun TitleContent(title: String) = slot<@Composable () -> Unit>(TitleContent(title, 0))()

// Navigation slot of a top bar: kind 0 closes the picker, any other kind is a back arrow.
class NavigationIconContent(val kind: Int, val onClick: () -> Unit) : (Composer, Int) -> Unit by slot(@Composable {
    // Kind 0 gives a close button labelled "Close" for accessibility; other kinds take their icon
    // from EditCardScreenSingletons.
    if (kind == 0) IconButton(onClick) { Icon(Icons.Default.Close, contentDescription = "Close") }
    else IconButton(onClick, content = slot(EditCardScreenSingletons.backIconLambda))
})

/**
 * The picker always passes kind 0, so its bar shows a close button that calls onDismiss.
 */
@Composable
fun NavigationIconContent(onDismiss: () -> Unit) = slot<@Composable () -> Unit>(NavigationIconContent(0, onDismiss))()

// One tab per picker category; tapping a tab selects its category.
@Composable
fun CategoryTabContent(selectedCategory: MutableState<String>) {
    // Setting selectedCategory on a tap recomposes the card, which then moves the tab highlight
    // and swaps the icon list.
    categories.forEach { category ->
        Tab(
            selected = selectedCategory.value == category,
            onClick = { selectedCategory.value = category },
            text = { Text(category, maxLines = 1) }
        )
    }
}

// Grid content: one cell per icon, each picking its icon and closing the picker.
class IconGridContent(
    val icons: List<IconOption>,
    val onIconSelected: (IconOption) -> Unit,
    val onDismiss: () -> Unit
) : (LazyGridScope) -> Unit {
    /**
     * Passes each index to GridItemsContent with kind 0, with onIconSelected as its owner and
     * onDismiss as its selection source.
     */
    override fun invoke(scope: LazyGridScope) {
        // Keys and spans are null, so cells are keyed by position and each takes one column;
        // IndexedListGetter returns null for every index, so all cells share one content type.
        scope.items(icons.size, null, null, IndexedListGetter(icons, 0)) { index ->
            GridItemsContent(icons, onIconSelected, onDismiss, 0)(index)
        }
    }
}

// Click on a picker cell: hands the item to onIconSelected, then runs onDismiss.
class ContentLambda(
    val onIconSelected: (IconOption) -> Unit,
    val item: IconOption,
    val onDismiss: () -> Unit
) : () -> Unit {
    /**
     * Runs each time a grid cell is clicked.
     */
    override fun invoke() {
        // The chosen icon is delivered before the picker is asked to close.
        onIconSelected(item)
        // Each selection closes the picker, so only one icon can be chosen each time it opens.
        onDismiss()
    }
}
