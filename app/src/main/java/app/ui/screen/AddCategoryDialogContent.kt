/*
 * Builds the form body for adding a category: a single-line name field, then an icon section with
 * a preview card and a button that asks for the icon picker. Each edit writes straight into the
 * caller's states, so whatever holds them sees each change at once and decides when to show the
 * picker.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Holds no state of its own: every field reads and writes the caller's MutableState, so the caller
 * owns the name, the icon and whether the picker shows.
 */
@Composable
fun AddCategoryDialogContent(
    nameState: MutableState<String>,
    iconState: MutableState<String?>,
    showIconPickerState: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Every keystroke replaces nameState.value whole, with no trimming or length check, so an
        // empty or blank name reaches the caller exactly as typed.
        OutlinedTextField(
            value = nameState.value,
            onValueChange = { nameState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { CategoryNameLabel() },
            singleLine = true
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("Icon", modifier = Modifier.fillMaxWidth(), style = MaterialTheme.typography.labelMedium)
            Spacer(Modifier.height(8.dp))
            // Fixed 80dp square that previews the current icon above the picker button.
            Card(
                modifier = Modifier.size(80.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
            ) {
                // The preview comes from a lambda built from iconState and then invoked with the
                // Card's ColumnScope as its receiver.
                CategoryIconContent(iconState)(this)
            }
            Spacer(Modifier.height(8.dp))
            // The button only sets the flag to true; nothing here sets it back to false, so
            // closing the picker is left to the code that watches showIconPickerState.
            OutlinedButton(
                onClick = { showIconPickerState.value = true },
                modifier = Modifier.fillMaxWidth()
            ) {
                // Same lambda pattern as the preview: the label content is built from iconState
                // and run with the button's RowScope as receiver.
                SelectIconButtonContent(iconState).invoke(this)
            }
        }
    }
}
