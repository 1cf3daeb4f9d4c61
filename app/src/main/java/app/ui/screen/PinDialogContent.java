/*
 * Draws a text button whose click action is a PinOrCardAction kept in a remembered slot and whose
 * label is a ButtonLabelLambda of kind 3 built from language. When the low two bits of the changed
 * flags equal 2 and the composer may skip, the button is not redrawn. The action holds both state
 * holders and authState, so a click can read and write the PIN and error values.
 */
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
 * Confirm button of the PIN dialog. Its click action is built from onConfirm, language, pinState
 * and errorState, and its content also receives language.
 */
public final class PinDialogContent implements Function2 {
    public final MutableState pinState;
    public final Function1 onConfirm;
    public final String language;
    public final MutableState errorState;
    /**
     * Like pinState and errorState, authState is not a remember key.
     */
    public final AuthState authState;

    public PinDialogContent(Function1 onConfirm, String language, MutableState pinState, MutableState errorState, AuthState authState) {
        this.onConfirm = onConfirm;
        this.language = language;
        this.pinState = pinState;
        this.errorState = errorState;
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
            // The fixed group key keeps the remembered action in its own slot group, and
            // endReplaceableGroup below must close this group before the button is emitted.
            composer.startReplaceableGroup(407019835);
            // Only onConfirm and language are keys. If different pinState or errorState holders are
            // passed later, the cached action keeps the old ones until onConfirm or language
            // changes.
            boolean changed = composer.changed(onConfirm) | composer.changed(language);
            // The non-short-circuit | runs both changed checks on every pass, so each keeps its
            // slot and this read always lands on the slot after them.
            Object rememberedValue = composer.rememberedValue();
            // On the first pass the slot holds Empty, so an action is built; on a later pass with
            // the same onConfirm and language neither test holds and the cached action is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PinOrCardAction(onConfirm, language, pinState, errorState, authState);
                // Writing the new action back makes the next pass read it instead of Empty.
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 956765890, true, new ButtonLabelLambda(language, 3)), composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
