/*
 * Shows a PIN prompt in Greek or English, a masked single-line field bound to pinInput, and an
 * optional error line. The caller owns both states: typing writes to pinInput, and a non-null
 * errorText marks the field as in error and shows the message.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

@Composable
fun PinDialogBody(
    language: String,
    pinInput: MutableState<String>,
    errorText: State<String?>
) {
    Column(modifier = Modifier) {
        // Only the code "el" picks the Greek prompt; every other language gets English.
        Text(
            if (language == "el") "Εισάγετε PIN για πρόσβαση στις ρυθμίσεις:"
            else "Enter PIN to access settings:"
        )
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            value = pinInput.value,
            onValueChange = { pinInput.value = it },
            label = { Text("PIN") },
            isError = errorText.value != null,
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true
        )
        // The error line is composed only while errorText holds a non-null message.
        errorText.value?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
