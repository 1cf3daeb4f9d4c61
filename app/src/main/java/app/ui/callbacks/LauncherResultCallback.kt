package app.ui.callbacks

import app.navigation.AppNavLambda

// The backup tab's name for the picked-document handler, AppNavLambda kind 1.
typealias LauncherResultCallback = AppNavLambda
