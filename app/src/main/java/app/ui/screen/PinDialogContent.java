package app.ui.screen;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.example.autisticapp.util.AuthState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Confirm button of the PIN dialog. Its click action is built from onConfirm, pin, error and
 * visible, and its content also receives pin.
 */
public final class PinDialogContent implements Function2 {
    public final MutableState error;
    public final Function1 onConfirm;
    public final String pin;
    public final MutableState visible;
    public final AuthState authState;

    public PinDialogContent(Function1 onConfirm, String pin, MutableState error, MutableState visible, AuthState authState) {
        this.onConfirm = onConfirm;
        this.pin = pin;
        this.error = error;
        this.visible = visible;
        this.authState = authState;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1641141343, intValue, -1, "com.example.autisticapp.ui.screen.PinDialog.<anonymous> (ParentSettingsScreen.kt:104)");
            }
            // The replaceable group keeps the remembered slot in a fixed position across
            // recompositions.
            composer.startReplaceableGroup(407019835);
            // Only onConfirm and pin are keys. If different error or visible holders are passed
            // later, the cached action keeps the old ones until onConfirm or pin changes.
            boolean changed = composer.changed(onConfirm) | composer.changed(pin);
            Object rememberedValue = composer.rememberedValue();
            // The slot is empty on first composition, so the action is always created at least
            // once.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PinOrCardAction(onConfirm, pin, error, visible, authState);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 956765890, true, new ButtonLabelLambda(pin, 3)), composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
