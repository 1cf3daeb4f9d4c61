/*
 * Holds two composable lambdas, built once when the class loads, that wrap the site-link card and
 * the version-info card contents under fixed keys.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsDialogSingletons {
    public static final ComposableLambda siteLinkCardLambda = ComposableLambdaKt.composableLambdaInstance(-2095599933, false, SiteLinkCardContentKt.getSiteLinkCardContent());
    public static final ComposableLambda versionInfoCardLambda = ComposableLambdaKt.composableLambdaInstance(-908550051, false, VersionInfoCardContentKt.getVersionInfoCardContent());
}
