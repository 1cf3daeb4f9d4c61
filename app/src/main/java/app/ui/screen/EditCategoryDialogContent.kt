/*
 * Renders the editing form for a category: a single-line name field and, below it, an icon section
 * with a preview card and a button. The three MutableState holders come from the caller. The name
 * value is read directly, while each holder is passed on to a remembered callback or to child
 * content. Because the field shows nameState.value, typed text appears only after onValueChange
 * writes it back into that state.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Column{OutlinedTextField, Column{Text, Spacer, Card{icon preview}, Spacer, OutlinedButton{icon button content}}}.
// The card and button contents are built from the icon state.
class EditCategoryDialogContent(
    private val nameState: MutableState<String>,
    private val iconState: MutableState<String?>,
    private val showIconPickerState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.fillMaxWidth()
        ) {
            // remember has no keys, so the setter is created once and stays bound to the nameState
            // seen on first composition.
            OutlinedTextField(
                value = nameState.value,
                onValueChange = remember { StateSetter(2, nameState) },
                label = ParentSettingsSingletons.editCategoryFieldLabel,
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            // Centering affects only children narrower than the column: the label and button fill
            // the width, so only the 80dp card visibly sits in the middle.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = "Icon",
                    style = MaterialTheme.typography.labelMedium,
                    modifier = Modifier.fillMaxWidth()
                )
                // The inner column uses Arrangement.Top, so these 8dp spacers alone set its gaps,
                // tighter than the outer 16dp.
                Spacer(modifier = Modifier.height(8.dp))
                // The preview gets the iconState holder itself, not its value, and a new
                // EditCategoryIconContent is built whenever the card content composes.
                Card(
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surfaceVariant
                    ),
                    modifier = Modifier.size(80.dp),
                    content = { EditCategoryIconContent(iconState).invoke(this) }
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Like the name setter, this click action is remembered without keys and keeps the
                // showIconPickerState seen on first composition.
                OutlinedButton(
                    onClick = remember { BooleanStateAction(18, showIconPickerState) },
                    modifier = Modifier.fillMaxWidth(),
                    content = { SelectIconButtonContent(iconState).invoke(this) }
                )
            }
        }
    }
}
