/*
 * Draws the play-arrow icon as a reusable Compose body, with "Say all" as its accessibility label.
 * One shared instance serves every caller, and each call either emits the icon or skips.
 */
package app.ui.screen;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Play icon, 40 dp, in the content colour. Its trace key matches the key MainScreenSingletons
 * gives playIconLambda.
 */
public final class PlayButtonIcon implements Function2 {
    public static final PlayButtonIcon instance = new PlayButtonIcon();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped and the icon already on screen is kept. Otherwise the icon is drawn again.
        if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1510305601, ((Number) changed).intValue(), -1, "com.example.autisticapp.ui.screen.ComposableSingletons$MainScreenKt.lambda-2.<anonymous> (MainScreen.kt)");
            }
            JavaComposeKt.Icon(PlayArrowKt.getPlayArrow(Icons.INSTANCE.getDefault()), "Say all", JavaComposeKt.size(Modifier.Companion, 40f), 0L, composer2, 3504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
