package app.ui.iconpicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import w3.Action
import w3.Callback

/**
 * TopAppBar is an experimental Material3 API, so calling it requires this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IconPickerCard(
    onIconSelected: Callback,
    onDismiss: Action,
    title: String,
    selectedCategory: MutableState<String>
) {
    // The card takes 80% of the available height, leaving the area around it visible.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.8f),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        // A category string that matches none of the cases below shows allIcons in the grid.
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
                selectedTabIndex = IconPicker.categories.indexOf(selectedCategory.value),
                modifier = Modifier.fillMaxWidth(),
                tabs = {
                    CategoryTabContent(selectedCategory)
                }
            )

            // Icons grid
            val icons = when (selectedCategory.value) {
                "All" -> IconPicker.allIcons
                "People" -> IconPicker.peopleIcons
                "Feelings" -> IconPicker.feelingIcons
                "Places" -> IconPicker.placeIcons
                "Food" -> IconPicker.foodIcons
                "Activities" -> IconPicker.activityIcons
                "Objects" -> IconPicker.objectIcons
                "Actions" -> IconPicker.actionIcons
                else -> IconPicker.allIcons
            }

            // Four fixed columns at any width, so 20 icons fill 5 rows with 8 dp gaps between
            // cells.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp),
                content = remember(icons, onIconSelected, onDismiss) {
                    // Keyed on the icon list and both callbacks, so switching category builds new
                    // grid content, while other recompositions reuse it.
                    IconGridContent(icons, onIconSelected, onDismiss)
                },
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            )
        }
    }
}
