/*
 * Draws the dialog's text button and gives it a click action that is kept across recompositions.
 * invoke first decides whether the body may be skipped, then looks up the remembered
 * ImportBackupAction and rebuilds it only when scope, context or language change or when the slot
 * is still empty. The six captured values are passed unchanged into that action, which does the
 * actual restore when clicked. The button's label is built from ButtonLabelLambda with the same
 * language, wrapped as a composable lambda.
 */
package app.ui.screen;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restore button of the backup warning dialog: it starts importing the selected backup file.
 */
public final class BackupTabButtonLambda implements Function2 {
    /**
     * progressState, showWarningDialog and uriState belong to the caller and are shared with the
     * click action; this class only passes them on and never reads or writes them.
     */
    public final MutableState progressState;
    public final MutableState showWarningDialog;

    public final CoroutineScope scope;

    public final Context context;
    public final MutableState uriState;
    public final String language;

    public BackupTabButtonLambda(Context context, MutableState uriState, MutableState progressState, MutableState showWarningDialog, CoroutineScope scope, String language) {
        this.scope = scope;
        this.context = context;
        this.language = language;
        this.uriState = uriState;
        this.progressState = progressState;
        this.showWarningDialog = showWarningDialog;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer0 = (Composer)composer;
        int changedInt = ((Number)changed).intValue();
        // The body runs unless the low two bits of the flags equal 2 and the composer reports that
        // it may skip; in that case skipToGroupEnd keeps the previous output.
        if ((changedInt & 3) != 2 || !composer0.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-380004768,
                    changedInt,
                    -1,
                    "com.example.autisticapp.ui.screen.BackupTab.<anonymous> (BackupTab.kt:310)");
            }

            // The replaceable group brackets the remembered slot, so rememberedValue and
            // updateRememberedValue address the same entry on every pass; endReplaceableGroup must
            // follow before the button is emitted.
            composer0.startReplaceableGroup(365990093);
            boolean invalid = composer0.changedInstance(scope)
                | composer0.changedInstance(context);
            // scope and context are compared by instance and language by equality. The three state
            // holders are not keys. The action reads the Uri when clicked, so new selections need
            // no rebuild.
            String language = this.language;
            invalid = invalid | composer0.changed(language);
            Object remembered = composer0.rememberedValue();
            // The empty marker means the slot was never written, so the first composition always
            // builds an action even when no key has changed.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                ImportBackupAction importAction = new ImportBackupAction(
                    context,
                    uriState,
                    progressState,
                    showWarningDialog,
                    scope,
                    language);
                composer0.updateRememberedValue(importAction);
                remembered = importAction;
            }

            // The cast holds because this group's slot only ever receives the ImportBackupAction
            // built above.
            Function0 onClick = (Function0)remembered;
            composer0.endReplaceableGroup();
            // Only the click action and the label content vary here; every other argument is a
            // fixed value.
            ButtonKt.TextButton(onClick,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                (Function3) ComposableLambdaKt.composableLambda(composer0,
                    -399370979,
                    true,
                    new ButtonLabelLambda(language, 0)), composer0, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer0.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
