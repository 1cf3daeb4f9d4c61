/*
 * Draws the default Close icon, labelled "Remove" and sized 20, as a stateless composable content
 * lambda. Its shared instance is wrapped in MainScreenSingletons.
 */
package app.ui.screen;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoveIconContent implements Function2 {
    public static final RemoveIconContent instance = new RemoveIconContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        Composer composer2 = (Composer) composer;
        // The low two bits equal to 2 mean nothing changed. If the composer is also skipping, the
        // previous icon is kept via skipToGroupEnd. Otherwise the icon is emitted inside an
        // optional trace section.
        if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-806838634, ((Number) changed).intValue(), -1, "com.example.autisticapp.ui.screen.ComposableSingletons$MainScreenKt.lambda-4.<anonymous> (MainScreen.kt:307)");
            }
            // "Remove" is the content description read by accessibility services. The packed long
            // colour and the flags are passed to Icon as they stand.
            JavaComposeKt.Icon(CloseKt.getClose(Icons.INSTANCE.getDefault()), "Remove", JavaComposeKt.size(Modifier.Companion, 20f), 0xFFFF000000000000L, composer2, 3504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
