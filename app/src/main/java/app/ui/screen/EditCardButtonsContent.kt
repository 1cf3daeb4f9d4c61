package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.autisticapp.util.ImagePickerLauncher

/**
 * Renders the card-edit buttons. It owns no state: it writes into the caller's MutableStates, so
 * every reader of labelState sees the change.
 */
class EditCardButtonsContent(
    val viewModel: ImagePickerLauncher,
    val labelState: MutableState<String>,
    val extraState: MutableState<String>
) {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Copies extraState into labelState. An empty extraState clears the label.
            Button({ labelState.value = extraState.value }, Modifier.fillMaxWidth(), content = EditCardScreenSingletons.firstButtonContent)

            HorizontalDivider()
            // Dismisses the picker first, then resets the label to an empty string.
            Button({ viewModel.dismiss(); labelState.value = "" }, Modifier.fillMaxWidth(), content = EditCardScreenSingletons.secondButtonContent)

            // Does the same as the button above; only its content differs.
            Button({ viewModel.dismiss(); labelState.value = "" }, Modifier.fillMaxWidth(), content = EditCardScreenSingletons.thirdButtonContent)

        }
    }

}
