/*
 * Draws the default Settings icon with the content description "Parent Settings", as a stateless
 * composable content lambda.
 */
package app.ui.screen;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsIconContent implements Function2 {
    /**
     * Shared instance; MainScreenSingletons wraps it under key 829934046, the same id used for
     * tracing below.
     */
    public static final SettingsIconContent instance = new SettingsIconContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        Composer composer2 = (Composer) composer;
        // Unchanged input while the composer is skipping keeps the earlier icon. For example,
        // changed = 2 skips, and any other low-bit value renders.
        if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(829934046, ((Number) changed).intValue(), -1, "com.example.autisticapp.ui.screen.ComposableSingletons$MainScreenKt.lambda-1.<anonymous> (MainScreen.kt:68)");
            }
            // Only the icon and its description are given. The modifier is null and the colour is
            // 0L.
            JavaComposeKt.Icon(SettingsKt.getSettings(Icons.INSTANCE.getDefault()), "Parent Settings", null, 0L, composer2, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
