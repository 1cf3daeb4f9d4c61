package app.ui.screen;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the default filled check icon, labelled "Save" for accessibility, as a composable body
 * shared through one static instance. When the low two bits of the changed flags equal 2 and the
 * composer reports it may skip, the icon is not emitted and the composer jumps to the group end.
 */
public final class CheckIconContent implements Function2 {
    public static final CheckIconContent instance = new CheckIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is bracketed by the same check at start and end, so events are paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(206530725, intValue, -1, "com.example.autisticapp.ui.screen.ComposableSingletons$EditCardScreenKt.lambda-2.<anonymous> (EditCardScreen.kt:74)");
            }
            JavaComposeKt.Icon(CheckKt.getCheck(Icons.INSTANCE.getDefault()), "Save", null, 0L, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
