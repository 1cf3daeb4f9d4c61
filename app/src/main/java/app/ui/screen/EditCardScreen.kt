/*
 * Builds the card editor screen. EditCardScreen collects the edited card, the loading flag and the
 * category list as Compose state, runs the loading effect, and fills a Scaffold with the top bar
 * and body content objects; EditCardContent is the stateless form the card is passed to. The form
 * never changes the card itself: each control makes a copy with one field changed and passes it to
 * onEvent, and the caller's new card comes back in on the next composition. Its local state is
 * limited to the audio helper and three flags for the category menu and the two pickers.
 */
package app.ui.screen

import android.Manifest
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.navigation.CallbackLambda
import app.ui.iconpicker.IconPickerDialog
import coil.compose.AsyncImage
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import com.example.autisticapp.ui.viewmodel.EditCardViewModel
import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel
import com.example.autisticapp.util.AudioRecorderHelper
import com.example.autisticapp.util.IconMapper
import com.example.autisticapp.util.ImagePickerLauncher
import com.example.autisticapp.util.rememberCameraCapture
import com.example.autisticapp.util.rememberImagePicker
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.CoroutineScope

// Route edit_card/{cardId}: a null id edits a new card. Nothing is written until the top bar's
// check saves the card; back leaves without saving.
@Composable
fun EditCardScreen(
    cardId: Long?,
    viewModel: EditCardViewModel,
    parentViewModel: ParentSettingsViewModel,
    onNavigateBack: () -> Unit
) {
    // Each collected value is read by the effect and content objects below, so a new emission
    // recomposes them.
    val card = viewModel.selectedCard.collectAsState()
    val isLoading = viewModel.isLoading.collectAsState()
    val categories = parentViewModel.categories.collectAsState()
    // The save runs in the view model's scope: it finishes, and goes back, on the main thread
    val scope = viewModel.viewModelScope
    // Loads the card, or a new one in the first category, again once the categories arrive
    LaunchedEffect(cardId, categories.value, block = CategoryCleanupCoroutine(viewModel, cardId, categories, null) as suspend CoroutineScope.() -> Unit)
    // The top bar gets the scope and the card state so its save can run outside composition; the
    // body receives the Scaffold's inner padding.
    Scaffold(
        topBar = EditCardTopBarContent(cardId, onNavigateBack, scope, viewModel, card) as @Composable () -> Unit
    ) { innerPadding ->
        EditCardScreenContent(viewModel, isLoading, card, categories).invoke(innerPadding)
    }
}

@Composable
fun EditCardTitle(cardId: Long?) {
    // A null id means a new card, so the title reads "Add Card"; any id, 0 included, reads "Edit
    // Card".
    Text(if (cardId == null) "Add Card" else "Edit Card")
}

// The editor: text, category, text-to-speech, image or icon, and recorded audio. Every change is
// handed to onEvent as a changed copy of the card.
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
fun EditCardContent(
    card: CardEntity,
    categories: List<CategoryEntity>,
    onEvent: (CardEntity) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // remember without keys builds one helper for as long as the editor stays in composition.
    val audioHelper = remember { AudioRecorderHelper(context) }
    // Keyed on the helper, the effect's dispose part runs when the editor leaves composition.
    DisposableEffect(audioHelper, effect = CallbackLambda(audioHelper, 1) as DisposableEffectScope.() -> DisposableEffectResult)
    val isRecording = audioHelper.recordingFlow.collectAsState()
    val isPlaying = audioHelper.playingFlow.collectAsState()
    val micPermission = rememberPermissionState(Manifest.permission.RECORD_AUDIO)
    // These flags live only in this composition: leaving the editor closes the menu and both
    // dialogs.
    val categoryExpanded = remember { mutableStateOf(false) }
    val showImageSource = remember { mutableStateOf(false) }
    val showIconPicker = remember { mutableStateOf(false) }
    // A cancelled or failed pick gives null and leaves the card as it is
    val onImageSelected: (Uri?) -> Unit = { uri -> if (uri != null) onEvent(card.copy(imageUri = uri.toString())) }
    // Gallery and camera share one callback, so either result lands on imageUri the same way.
    val imagePicker = ImagePickerLauncher(rememberImagePicker(onImageSelected), rememberCameraCapture(onImageSelected))

    // Padding comes after verticalScroll, so it scrolls with the content instead of staying fixed
    // at the edges.
    Column(
        modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Each keystroke sends a whole card copy with the new text; the field shows whatever card
        // comes back.
        OutlinedTextField(
            value = card.text,
            onValueChange = { onEvent(card.copy(text = it)) },
            label = EditCardScreenSingletons.cardTextLabelLambda as @Composable () -> Unit,
            modifier = Modifier.fillMaxWidth()
        )
        ExposedDropdownMenuBox(categoryExpanded.value, { categoryExpanded.value = it }) {
            CategoryDropdownContent(categories, card, categoryExpanded, onEvent)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Use Text-to-Speech", Modifier.weight(1f))
            // Turning the switch on builds CardEditAction kind 1, turning it off builds kind 2,
            // and the action runs at once.
            Switch(card.useTts, { CardEditAction(onEvent, card, if (it) 1 else 2).invoke() })
        }
        // An "icon_" key is drawn by IconMapper, anything else is an image URI
        card.imageUri?.let { uri ->
            if (uri.startsWith("icon_")) Icon(IconMapper.iconForAlias(uri), "Card icon", Modifier.size(120.dp))
            else AsyncImage(Uri.parse(uri), "Card image", Modifier.size(120.dp))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button({ showImageSource.value = true }, Modifier.weight(1f), content = slot(EditCardScreenSingletons.chooseImageLambda))
            // Remove only appears while imageUri holds an image or icon key; it runs
            // CardEditAction kind 0.
            if (card.imageUri != null) {
                OutlinedButton(CardEditAction(onEvent, card, 0), Modifier.weight(1f), content = slot(EditCardScreenSingletons.removeButtonLambda))
            }
        }
        // The recording section gets the helper, the recording and playing states and the
        // microphone permission state.
        CardEditorContent(card, audioHelper, onEvent, isRecording, micPermission, isPlaying).invoke(this)
    }

    if (showImageSource.value) {
        // Dismissing and the Cancel button only clear showImageSource and leave the card
        // unchanged; the source buttons in the body receive the picker and both dialog flags.
        AlertDialog(
            onDismissRequest = { showImageSource.value = false },
            confirmButton = { TextButton({ showImageSource.value = false }, content = slot(EditCardScreenSingletons.cancelLambda)) },
            title = { Text("Choose Image") },
            text = { EditCardButtonsContent(imagePicker, showImageSource, showIconPicker)() }
        )
    }
    if (showIconPicker.value) {
        // Picking an icon stores its key as imageUri and closes the picker in the same click.
        IconPickerDialog(
            onDismiss = { showIconPicker.value = false },
            onIconSelected = { onEvent(card.copy(imageUri = it.key)); showIconPicker.value = false }
        )
    }
}

// Button contents the lowered singletons (EditCardScreenSingletons) read
internal object FromGalleryButtonLambda {
    @JvmField
    val instance = RowBody {
        Icon(Icons.Default.PhotoLibrary, null)
        Spacer(Modifier.width(8.dp))
        Text("From Gallery")
    }
}

internal object TakePhotoButtonLambda {
    @JvmField
    val instance = RowBody {
        Icon(Icons.Default.CameraAlt, null)
        Spacer(Modifier.width(8.dp))
        Text("Take Photo")
    }
}

internal class RemoveButtonContent {
    companion object {
        @JvmField
        val INSTANCE = RowBody {
            Icon(Icons.Default.Delete, null)
            Spacer(Modifier.width(8.dp))
            Text("Remove")
        }
    }
}

internal object ConfirmTextContent {
    /**
     * The body reads "Cancel" and serves as the image dialog's confirm button through
     * cancelLambda.
     */
    @JvmField
    val confirmText = RowBody { Text("Cancel") }
}
