package app.ui.screen;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.iconpicker.TitleContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class for four bodies, chosen by kind. Kind 0 is the main top bar with an action
 * button. Kind 1 is an icon button. Kind 2 is the settings top bar, whose navigation slot is a
 * kind-1 instance. Any other value gives a text button. What title and onClick mean depends on the
 * kind.
 */
public final class AppBarContent implements Function2 {
    public final int kind;
    public final String title;
    public final Function0 onClick;

    /**
     * This constructor and the one below differ only in argument order and fill the same fields.
     * Keep them in step.
     */
    public AppBarContent(String title, Function0 onClick, int kind) {
        this.kind = kind;
        this.title = title;
        this.onClick = onClick;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(502930284, intValue, -1, "com.example.autisticapp.ui.screen.MainScreen.<anonymous> (MainScreen.kt:64)");
                    }
                    // The container uses primary, and the title and action icon use onPrimary. The
                    // 0L scrolled-container and navigation-icon colours fall back to library defaults.
                    JavaComposeKt.TopAppBar((Function2) ComposableLambdaKt.composableLambda(composer, 102288432, true, new TitleContent(title, 4)), null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 435135643, true, new ButtonLabelLambda(onClick, 5)), null, JavaComposeKt.topAppBarColors(JavaComposeKt.primaryColor(composer, 0), 0L, 0L, JavaComposeKt.onPrimaryColor(composer, 0), JavaComposeKt.onPrimaryColor(composer, 0), composer, 0), null, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(418251455, intValue2, -1, "com.example.autisticapp.ui.screen.ParentSettingsContent.<anonymous>.<anonymous> (ParentSettingsScreen.kt:153)");
                    }
                    // Here title is handed to IconLambda rather than shown as bar text.
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ComposableLambdaKt.composableLambda(composer2, -905887230, true, new IconLambda(title)), composer2, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1661437253, intValue3, -1, "com.example.autisticapp.ui.screen.ParentSettingsContent.<anonymous> (ParentSettingsScreen.kt:150)");
                    }
                    // Title in the first slot, a kind-1 icon button in the navigation slot,
                    // primary container, onPrimary for the navigation icon and title. The 0L
                    // scrolled-container and action-icon colours fall back to library defaults.
                    JavaComposeKt.TopAppBar((Function2) ComposableLambdaKt.composableLambda(composer3, 204634369, true, new TitleContent(title, 5)), null, (Function2) ComposableLambdaKt.composableLambda(composer3, 418251455, true, new AppBarContent(onClick, title, 1)), null, null, JavaComposeKt.topAppBarColors(JavaComposeKt.primaryColor(composer3, 0), 0L, JavaComposeKt.onPrimaryColor(composer3, 0), JavaComposeKt.onPrimaryColor(composer3, 0), 0L, composer3, 0), null, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1706788067, intValue4, -1, "com.example.autisticapp.ui.screen.PinDialog.<anonymous> (ParentSettingsScreen.kt:118)");
                    }
                    // The text button's label comes from title through ButtonLabelLambda kind 4.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer4, 1903803776, true, new ButtonLabelLambda(title, 4)), composer4, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Same fields as the first constructor, taking onClick before title.
     */
    public AppBarContent(Function0 onClick, String title, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.title = title;
    }
}
