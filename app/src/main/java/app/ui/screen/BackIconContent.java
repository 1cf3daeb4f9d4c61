/*
 * Draws the default filled back-arrow icon, labelled "Back" for accessibility, as a composable
 * body shared through one static instance. When the low two bits of the changed flags equal 2 and
 * the composer reports it may skip, nothing is drawn and the composer jumps to the group end.
 */
package app.ui.screen;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconContent implements Function2 {
    public static final BackIconContent instance = new BackIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end sit under the same check, so no trace event is written unless
            // tracing is already running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(115347348, intValue, -1, "com.example.autisticapp.ui.screen.ComposableSingletons$EditCardScreenKt.lambda-1.<anonymous> (EditCardScreen.kt:59)");
            }
            JavaComposeKt.Icon(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "Back", null, 0L, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
