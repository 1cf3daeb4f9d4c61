package app.ui.screen

// The backup tab's names for the classes that build its restore dialog.
typealias RestoreConfirmButton = BackupTabButtonLambda
typealias RestoreDismissButton = CategoryDialogContent
typealias DialogDismissCallback = ResetStateAction
