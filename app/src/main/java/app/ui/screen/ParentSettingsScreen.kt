/*
 * Holds the parent settings screens. The entry point delegates to parentSettingsContent, which
 * keeps the selected tab index and composes one of five pages under the top bar. Each dialog here
 * is controlled by a remembered boolean MutableState. It is composed only while that flag is true,
 * so its own remembered fields reset each time it reopens. Button labels, titles and icons are
 * supplied as slot bodies, either from singleton objects or through slot and RowBody. Small
 * function classes carry saved edits and typed text back into states or the view model.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.navigation.AppNavLambda
import app.navigation.CallbackLambda
import app.ui.iconpicker.IconPickerDialog
import app.ui.iconpicker.TitleContent
import com.example.autisticapp.data.entity.CardEntity
import com.example.autisticapp.data.entity.CategoryEntity
import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel
import com.example.autisticapp.util.LocalAuthManager
import com.example.autisticapp.util.LocalLanguageManager

// Reached through the PIN dialog of the main screen's settings button.
@Composable
fun ParentSettingsScreen(
    viewModel: ParentSettingsViewModel,
    onNavigateToMain: () -> Unit,
    onAddCard: (Long?) -> Unit
) {
    parentSettingsContent(viewModel, onNavigateToMain, onAddCard)
}

// The right PIN unlocks settings (AuthState), then onConfirm runs.
@Composable
fun pinDialog(onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    // The auth manager comes from a composition local and is captured by the confirm callback.
    val authManager = LocalAuthManager.current
    val language = LocalLanguageManager.current.currentLanguage.collectAsState().value
    // Both states are shared by the confirm button content and the dialog body, so each sees the
    // other's input and error.
    val pinInput = remember { mutableStateOf("") }
    val errorText = remember { mutableStateOf<String?>(null) }
    // The confirm callback first passes the pin to a new CallbackLambda built around authManager,
    // and only then calls onConfirm with the same pin.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = slot(PinDialogContent({ pin: String -> CallbackLambda(authManager, 4)(pin); onConfirm(pin) }, language, pinInput, errorText, authManager)),
        dismissButton = slot(AppBarContent(language, onDismiss, 3)),
        icon = slot(ParentSettingsScreenSingletons.lambda1),
        title = slot(TitleContent(language, 5)),
        text = { PinDialogBody(language, pinInput, errorText) }
    )
}

// Top bar with the back arrow, then one tab per settings page.
@Composable
fun parentSettingsContent(
    viewModel: ParentSettingsViewModel,
    onNavigateToMain: () -> Unit,
    onAddCard: (Long?) -> Unit
) {
    val language = LocalLanguageManager.current.currentLanguage.collectAsState().value
    // The tab index is remembered, not saved, so it starts at 0 each time the screen enters
    // composition.
    val selectedTab = remember { mutableStateOf(0) }
    // The order of titles matches the when branches below: cards 0, categories 1, phrase and
    // language 2, backup 3, information 4. Any code other than "el" gives English titles.
    val tabs = if (language == "el") listOf("Κάρτες", "Κατηγορίες", "Φράση & Γλώσσα", "Αντίγραφα", "Πληροφορίες")
    else listOf("Cards", "Categories", "Phrase & Language", "Backup", "Information")
    Scaffold(topBar = slot(AppBarContent(language, onNavigateToMain, 2))) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            ScrollableTabRow(selectedTabIndex = selectedTab.value) {
                tabs.forEachIndexed { index, title ->
                    Tab(selected = selectedTab.value == index, onClick = { selectedTab.value = index }, text = { Text(title) })
                }
            }
            // Only the selected page is composed. Switching tabs drops the old page's remembered
            // state, such as an open dialog. Index 4, or any other value, shows InformationTab.
            when (selectedTab.value) {
                0 -> manageCardsTab(viewModel, onAddCard)
                1 -> manageCategoriesTab(viewModel)
                2 -> languageTab(viewModel)
                3 -> BackupTab(viewModel)
                else -> InformationTab()
            }
        }
    }
}

@Composable
fun manageCardsTab(viewModel: ParentSettingsViewModel, onEdit: (Long?) -> Unit) {
    // Both flows are collected here but passed on as State objects to the list builder.
    val cards = viewModel.uiState.collectAsState()
    val categories = viewModel.categories.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // The add button calls onEdit with a null id. List items instead get an edit action built
        // around their card.
        Button({ onEdit(null) }, Modifier.fillMaxWidth(), content = slot(ParentSettingsScreenSingletons.lambda2))
        Spacer(Modifier.height(16.dp))
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The builder is invoked with the LazyColumn's scope to add the card items.
            AppNavLambda(cards, onEdit, viewModel, categories, 3)(this)
        }
    }
}

// A card of the list: "Change Icon" opens the picker, the menu edits or deletes the card.
@Composable
fun cardListItem(
    card: CardEntity,
    categoryName: String,
    onEdit: () -> Unit,
    onPickIcon: (String) -> Unit,
    onDelete: () -> Unit
) {
    // Each list item keeps its own three flags: the menu, the delete confirmation and the icon
    // picker.
    val menuOpen = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    val showIconPicker = remember { mutableStateOf(false) }
    Card(Modifier.fillMaxWidth()) {
        // menuOpen is handed to the row content as well as read by the menu below.
        CardListItemContent(card, categoryName, { showIconPicker.value = true }, menuOpen)
        DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
            DropdownMenuItem(
                text = { Text("Edit") },
                onClick = { menuOpen.value = false; onEdit() },
                leadingIcon = slot(ParentSettingsScreenSingletons.lambda3)
            )
            DropdownMenuItem(
                text = { Text("Delete") },
                onClick = { menuOpen.value = false; showDeleteDialog.value = true },
                leadingIcon = slot(ParentSettingsScreenSingletons.lambda4)
            )
        }
    }
    // Composed after the Card, the dialog stays out of the card's layout.
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            confirmButton = slot(ListItemButtonLambda(onDelete, showDeleteDialog, 0)),
            dismissButton = {
                TextButton({ showDeleteDialog.value = false }, content = slot(ParentSettingsScreenSingletons.lambda6))
            },
            title = slot(ParentSettingsScreenSingletons.lambda7),
            text = { Text("Delete \"${card.text}\"?") }
        )
    }
    if (showIconPicker.value) {
        IconPickerDialog(
            onDismiss = { showIconPicker.value = false },
            onIconSelected = { onPickIcon(it.key); showIconPicker.value = false }
        )
    }
}

@Composable
fun manageCategoriesTab(viewModel: ParentSettingsViewModel) {
    // Reading .value here recomposes the whole tab on any list change, unlike manageCardsTab,
    // which passes State objects on.
    val categories = viewModel.categories.collectAsState().value
    val showAddDialog = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Button({ showAddDialog.value = true }, Modifier.fillMaxWidth(), content = slot(ParentSettingsScreenSingletons.lambda8))
        Spacer(Modifier.height(16.dp))
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The key and the content both index the same list, so ids must be unique for the
            // LazyColumn.
            items(categories.size, key = { categories[it].id }) { index ->
                ListAndNavContent(1, categories, viewModel)(this, index)
            }
        }
    }
    if (showAddDialog.value) {
        // The handler is remembered with viewModel as key, so it is rebuilt only for a different
        // view model. It also holds the flag that closes the dialog.
        addCategoryDialog({ showAddDialog.value = false }, remember(viewModel) { NameChangeHandler(viewModel, showAddDialog, 0) })
    }
}

// A category of the list with its icon, an edit button and a delete button (which asks first).
@Composable
fun CategoryListItem(category: CategoryEntity, onEdit: (String, String?) -> Unit, onDelete: () -> Unit) {
    val context = LocalContext.current
    val showEditDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Card(
                modifier = Modifier.size(48.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
            ) {
                // The icon content is invoked with the inner 48 dp card's column scope.
                CategoryItemContent(category, context).invoke(this)
            }
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the name the row width left over, which pushes both buttons to the
            // end.
            Text(category.name, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            IconButton({ showEditDialog.value = true }, content = slot(ParentSettingsScreenSingletons.lambda9))
            IconButton({ showDeleteDialog.value = true }, content = slot(ParentSettingsScreenSingletons.lambda10))
        }
    }
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            confirmButton = slot(ListItemButtonLambda(onDelete, showDeleteDialog, 1)),
            dismissButton = {
                TextButton({ showDeleteDialog.value = false }, content = slot(ParentSettingsScreenSingletons.lambda12))
            },
            title = slot(ParentSettingsScreenSingletons.lambda13),
            text = { Text("Delete \"${category.name}\" and all its cards?") }
        )
    }
    if (showEditDialog.value) {
        // The handler is remembered with onEdit as key, so it is rebuilt whenever the caller
        // passes a different onEdit instance.
        editCategoryDialog(category, { showEditDialog.value = false }, remember(onEdit) { NameChangeHandler(onEdit, showEditDialog, 1) })
    }
}

@Composable
fun addCategoryDialog(onDismiss: () -> Unit, onConfirm: (String, String?) -> Unit) {
    // An add starts with a blank name and no icon. Both reset whenever the dialog re-enters
    // composition.
    val name = remember { mutableStateOf("") }
    val icon = remember { mutableStateOf<String?>(null) }
    val showIconPicker = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = slot(CategoryDialogContent(onConfirm, name, icon, 0)),
        dismissButton = { TextButton(onDismiss, content = slot(ParentSettingsScreenSingletons.lambda15)) },
        title = slot(ParentSettingsScreenSingletons.lambda16),
        text = { AddCategoryDialogContent(name, icon, showIconPicker) }
    )
    // The picker is composed beside the AlertDialog and writes into the same icon state the
    // confirm button reads.
    iconPickerFor(icon, showIconPicker)
}

@Composable
fun editCategoryDialog(category: CategoryEntity, onDismiss: () -> Unit, onConfirm: (String, String?) -> Unit) {
    // The fields are seeded once from the category. They are remembered without a key, so they
    // keep their values if a new category arrives while the dialog stays open.
    val name = remember { mutableStateOf(category.name) }
    val icon = remember { mutableStateOf(category.imageUri) }
    val showIconPicker = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = slot(CategoryDialogContent(onConfirm, name, icon, 1)),
        dismissButton = { TextButton(onDismiss, content = slot(ParentSettingsScreenSingletons.lambda19)) },
        title = slot(ParentSettingsScreenSingletons.lambda20),
        text = { EditCategoryDialogContent(name, icon, showIconPicker)() }
    )
    iconPickerFor(icon, showIconPicker)
}

// While shown, the picker stores the chosen icon key in icon and closes.
@Composable
private fun iconPickerFor(icon: MutableState<String?>, shown: MutableState<Boolean>) {
    // While shown, the picker writes the chosen key into icon and clears the flag. Dismissing
    // clears the flag and leaves icon unchanged.
    if (shown.value) {
        IconPickerDialog(onDismiss = { shown.value = false }, onIconSelected = { icon.value = it.key; shown.value = false })
    }
}

@Composable
fun CategoryNameLabel() {
    Text("Category Name")
}

// Saves the edited name and icon onto the category.
class CategoryEditCallback(val kind: Int, val viewModel: ParentSettingsViewModel, val category: CategoryEntity) :
    (String, String?) -> Unit {
    override fun invoke(name: String, icon: String?) {
        // copy keeps the category's other fields and replaces only name and imageUri. A null icon
        // stores a null imageUri.
        viewModel.upsertCategory(category.copy(name = name, imageUri = icon))
    }
}

// Writes the typed text into the state.
class StateSetter(val kind: Int, val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        // Each call overwrites the whole string with the new text.
        state.value = value
    }
}

// Back arrow of the settings top bar, described in the given language.
class IconLambda(val language: String) : (Composer, Int) -> Unit by slot(@Composable {
    /**
     * Any language other than "el" gets the "Back" description.
     */
    Icon(Icons.AutoMirrored.Filled.ArrowBack, if (language == "el") "Πίσω" else "Back")
})

/**
 * The button's Row lays out an add icon, an 8 dp gap and the text. The RowScope parameter is not
 * read.
 */
object AddCategoryButtonContent : (RowScope, Composer, Int) -> Unit by slot(@Composable { _: RowScope ->
    Icon(Icons.Default.Add, contentDescription = null)
    Spacer(Modifier.width(8.dp))
    Text("Add Category")
})

// Button labels read by ParentSettingsScreenSingletons.
object ButtonLabelBodies {
    // @JvmField exposes each body as a static field of the object, read without a getter. Each
    // RowBody wraps a RowScope label as a three-argument function.
    @JvmField val lambda5Body = RowBody { Text("Delete") }
    @JvmField val lambda6Body = RowBody { Text("Cancel") }
    @JvmField val lambda11Body = RowBody { Text("Delete") }
    @JvmField val lambda12Body = RowBody { Text("Cancel") }
    @JvmField val lambda14Body = RowBody { Text("Add") }
    @JvmField val lambda15Body = RowBody { Text("Cancel") }
    @JvmField val lambda18Body = RowBody { Text("Save") }
    @JvmField val lambda19Body = RowBody { Text("Cancel") }
}

// Dialog icons, titles and field labels read by ParentSettingsScreenSingletons and
// EditCardScreenSingletons.
object DialogTextBodies {
    @JvmField val lambda1Body: @Composable () -> Unit = { Icon(Icons.Default.Lock, contentDescription = null) }
    @JvmField val lambda7Body: @Composable () -> Unit = { Text("Delete Card") }
    @JvmField val lambda13Body: @Composable () -> Unit = { Text("Delete Category") }
    @JvmField val lambda16Body: @Composable () -> Unit = { Text("Add Category") }
    /**
     * The add and edit dialogs both use CategoryNameLabel, so they show the same field label.
     */
    @JvmField val lambda17Body: @Composable () -> Unit = { CategoryNameLabel() }
    @JvmField val lambda20Body: @Composable () -> Unit = { Text("Edit Category") }
    @JvmField val lambda21Body: @Composable () -> Unit = { CategoryNameLabel() }
    @JvmField val cardTextLabel: @Composable () -> Unit = { Text("Card Text") }
    @JvmField val categoryLabel: @Composable () -> Unit = { Text("Category") }
    @JvmField val removeImageLabel: @Composable () -> Unit = { Text("Remove Image") }
    /**
     * Unlike the others in this object, cancelLabel is a RowBody, which fits a button's RowScope
     * content slot.
     */
    @JvmField val cancelLabel = RowBody { Text("Cancel") }
}

// The edit dialog's field label.
object ParentSettingsSingletons {
    /**
     * The property is read from ParentSettingsScreenSingletons.lambda21 once, when this object
     * initialises. slot casts it to the label type without any check.
     */
    val editCategoryFieldLabel: @Composable () -> Unit = slot(ParentSettingsScreenSingletons.lambda21)
}
