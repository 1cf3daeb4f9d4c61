/*
 * Holds four composable lambdas, built once when the class loads, for the settings, play, clear
 * and remove icons. Each uses a fixed key, and the settings and remove keys match the trace keys
 * used inside their renderers.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MainScreenSingletons {
    /**
     * Untracked, since the wrapped renderer is a shared stateless instance that never changes.
     */
    public static final ComposableLambda settingsIconLambda = ComposableLambdaKt.composableLambdaInstance(829934046, false, SettingsIconContent.instance);
    public static final ComposableLambda playIconLambda = ComposableLambdaKt.composableLambdaInstance(-1510305601, false, PlayButtonIcon.instance);
    public static final ComposableLambda clearIconLambda = ComposableLambdaKt.composableLambdaInstance(1049114106, false, ClearIconLambda.INSTANCE);
    public static final ComposableLambda removeIconLambda = ComposableLambdaKt.composableLambdaInstance(-806838634, false, RemoveIconContent.instance);
}
