/*
 * Lays out a backup screen with an export card and an import card, each connected to a system
 * document picker through an activity result launcher. Export uses CreateDocument with the JSON
 * MIME type and forwards the result to a remembered AppNavLambda. Import uses OpenDocument and
 * hands the result to an IconPickCallback that holds the uri and showWarningDialog states. Four
 * remembered MutableState objects are shared by the cards, the callbacks and the dialog, and the
 * warning dialog is composed only while showWarningDialog is true.
 */
package app.ui.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.navigation.AppNavLambda
import app.ui.components.LocalizedTextContent
import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel
import com.example.autisticapp.util.LocalLanguageManager

@Composable
fun BackupTab(viewModel: ParentSettingsViewModel) {
    // The current language

    val currentLanguage = LocalLanguageManager.current.currentLanguage.collectAsState().value

    val context = LocalContext.current

    // The scope is bound to this composition, so coroutines launched through it by the export
    // callback or the confirm button are cancelled when the tab leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // States of the UI interactions

    val showWarningDialog: MutableState<Boolean> = remember { mutableStateOf(false) }

    val isExportingBackup: MutableState<Boolean> = remember { mutableStateOf(false) }

    // Both progress flags are passed to both cards, so each card receives the state of the export
    // and of the import.
    val isImportingBackup: MutableState<Boolean> = remember { mutableStateOf(false) }

    // Holds the picked document as Any?, and the same state object is given to the pick callback,
    // the dismiss action and the confirm button.
    val uri: MutableState<Any?> = remember { mutableStateOf(null) }

    // Callback for the export result
    val exportCallback = remember(coroutineScope,context,currentLanguage) {
        // Keyed on scope, context and language, so a language switch builds a new callback that
        // carries the new language. isExportingBackup is not a key because it is the same
        // remembered object on every recomposition.
        AppNavLambda(
            coroutineScope,
            context,
            currentLanguage,
            isExportingBackup,
            1
        )
    }


    // Provide the export interface.
    val exportLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.CreateDocument("application/json")) { exportCallback(it) }
// Provide the import interface
    val importLauncher =

        rememberLauncherForActivityResult(
            ActivityResultContracts.OpenDocument(),
            remember {
                // Remembered without keys, so one callback instance lives as long as this
                // composition. It only holds references to the uri and showWarningDialog state
                // objects, which are themselves remembered and do not change.
                IconPickCallback(
                    uri,
                    showWarningDialog,
                    0
                )
            }
        )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Card for the backup export
        Card(
            modifier = Modifier.fillMaxWidth(),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            ExportBackupCardContent(
                language = currentLanguage,
                exportLauncher = exportLauncher,
                isExportingBackup = isExportingBackup,
                isImportingBackup =isImportingBackup,
            ).invoke(this,currentComposer,0)
        }

        // Card for the backup import
        Card(
            modifier = Modifier.fillMaxWidth(),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            ImportBackupCardContent(
                language = currentLanguage,
                importLauncher = importLauncher,
                isExportingBackup = isExportingBackup,
                isImportingBackup = isImportingBackup,
            ).invoke(this,currentComposer,0)
        }
    }

    // Warning dialog after an import file is chosen
    if (showWarningDialog.value) {
        // Remembered inside the if block, so a new action is created each time the dialog appears
        // and discarded when it is hidden. AlertDialog calls it when the user presses back or taps
        // outside the dialog.
        val dismissCallback = remember { ResetStateAction(showWarningDialog, uri, 0) }
        AlertDialog(
            onDismissRequest = dismissCallback,
            confirmButton = {

                BackupTabButtonLambda(

                    context,
                    uri,
                    isImportingBackup,
                    showWarningDialog,
                    coroutineScope,
                    currentLanguage).invoke(currentComposer,0)
            },
            dismissButton = {

                CategoryDialogContent(
                    showWarningDialog,
                    uri,
                    currentLanguage,
                ).invoke(currentComposer,0)
            },
            icon = { BackupTabSingletons.warningIconLambda.invoke(currentComposer, 0) },
            title = { LocalizedTextContent(currentLanguage, 2).invoke(currentComposer,0)},
            text = { LocalizedTextContent(currentLanguage, 3).invoke(currentComposer,0)},
        )
    }
}
