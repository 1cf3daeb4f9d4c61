/*
 * Draws the category picker of the card editor inside an exposed dropdown box: a read-only text
 * field shows the card's current category name and anchors a menu listing every category. The
 * caller owns expanded. This code reads it to show the menu and the trailing arrow, and passes it
 * to the dismiss action and to CategoryMenuItems. The function must run in an
 * ExposedDropdownMenuBoxScope, since menuAnchor and ExposedDropdownMenu come from that scope.
 */
package app.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.CategoryDropdownContent(
    categories: List<CategoryEntity>,
    card: CardEntity,
    expanded: MutableState<Boolean>,
    onCategorySelected: (CardEntity) -> Unit
) {
    // The first category whose id equals the card's categoryId gives the label. With ids 1 and 2
    // and a categoryId of 3, nothing matches and the placeholder is shown.
    val selectedName = categories.find { it.id == card.categoryId }?.name ?: "Select Category"

    val textFieldModifier = Modifier
        .fillMaxWidth()
        .menuAnchor()

    val onValueChangeAction = remember {
        IdExtractor(0)
    }

    // readOnly blocks typing, so the shown name changes only when a new card arrives after a menu
    // pick.
    OutlinedTextField(
        value = selectedName,
        onValueChange = onValueChangeAction::invoke,
        readOnly = true,
        label = EditCardScreenSingletons.categoryLabelLambda as @Composable () -> Unit,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        modifier = textFieldModifier
    )

    val onDismissAction = remember {
        BooleanStateAction(3, expanded)
    }

    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = onDismissAction
    ) {
        CategoryMenuItems(
            categories = categories,
            onCategorySelected = onCategorySelected,
            card = card,
            expanded = expanded
        )
    }
}
