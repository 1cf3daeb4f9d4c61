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
 * Renders the image-source buttons: icon, gallery, camera. It owns no state: it writes into the
 * caller's MutableStates (the dialog's and the icon picker's visibility).
 */
class EditCardButtonsContent(
    val imagePicker: ImagePickerLauncher,
    val showImageSource: MutableState<Boolean>,
    val showIconPicker: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Closes this dialog and opens the icon picker instead.
            Button({ showImageSource.value = false; showIconPicker.value = true }, Modifier.fillMaxWidth(), content = slot(EditCardScreenSingletons.chooseIconLambda))

            HorizontalDivider()
            // Opens the gallery, then closes this dialog.
            Button(DismissAndResetAction(imagePicker, showImageSource, 0), Modifier.fillMaxWidth(), content = slot(EditCardScreenSingletons.fromGalleryLambda))

            // Opens the camera the same way; only its content differs.
            Button(DismissAndResetAction(imagePicker, showImageSource, 1), Modifier.fillMaxWidth(), content = slot(EditCardScreenSingletons.takePhotoLambda))

        }
    }

}
