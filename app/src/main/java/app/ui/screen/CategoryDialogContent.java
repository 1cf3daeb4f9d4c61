/*
 * Renders the confirm or reset button of a category dialog as a composable content lambda. Each
 * branch follows the same steps. It skips when the changed bits and the composer allow it.
 * Otherwise it opens a trace section if one is active, remembers a Function0 click action inside a
 * replaceable group, and emits a TextButton with a shared or freshly built label. The confirm
 * branches wire ConfirmCategoryAction to the dialog's name and icon states and enable the button
 * only for a non-blank name. The reset branch remembers a ResetStateAction once.
 */
package app.ui.screen;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Mode 0 is the add-category confirm button, mode 1 the edit-category one, and mode 2 (the String
 * constructor) a reset button labelled in the given language. payload must hold a Function2 in
 * modes 0 and 1 and a String in mode 2, or the cast throws.
 */
public final class CategoryDialogContent implements Function2 {
    /**
     * Fixed at construction and only read in invoke. Any value other than 0 or 1 falls into the
     * reset branch.
     */
    public final int mode;
    public final MutableState nameState;
    public final MutableState iconState;
    public final Object payload;

    public CategoryDialogContent(Function2 onConfirm, MutableState nameState, MutableState iconState, int mode) {
        this.mode = mode;
        this.payload = onConfirm;
        this.nameState = nameState;
        this.iconState = iconState;
    }

    public CategoryDialogContent(MutableState nameState, MutableState iconState, String language) {
        this.mode = 2;
        this.nameState = nameState;
        this.iconState = iconState;
        this.payload = language;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                ((Number) changed).intValue();
                Composer composer2 = (Composer) composer;
                // The low two bits equal to 2 mean no input changed. With the composer also
                // skipping, the whole body is replaced by skipToGroupEnd. For example, changed = 2
                // while skipping skips, and changed = 0 always renders.
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Tracing calls run only while a trace is being recorded, and the end call
                    // below is guarded the same way.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(873557514, ((Number) changed).intValue(), -1, "com.example.autisticapp.ui.screen.AddCategoryDialog.<anonymous> (ParentSettingsScreen.kt:635)");
                    }
                    Function2 onConfirm = (Function2) this.payload;
                    // The fixed group key keeps the remembered action tied to this call site
                    // across recompositions.
                    composer2.startReplaceableGroup(-2121499453);
                    // The remembered action is rebuilt only when the callback changes or the slot
                    // is empty. A new nameState or iconState under the same callback keeps the
                    // old action.
                    boolean isChanged = composer2.changed(onConfirm);
                    MutableState nameState = this.nameState;
                    MutableState iconState = this.iconState;
                    Object rememberedValue = composer2.rememberedValue();
                    if (isChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ConfirmCategoryAction(onConfirm, nameState, iconState, 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer2.endReplaceableGroup();
                    // The name is read during composition, so the enabled flag is recomputed
                    // whenever the name state changes. It is the negation of isBlank on that
                    // name.
                    boolean hasName = !StringsKt.isBlank((String) nameState.getValue());
                    // The default mask 506 leaves the enabled slot out of the defaulted
                    // parameters, so hasName decides whether the button can be pressed. The label
                    // comes from the shared singleton lambda14.
                    ButtonKt.TextButton(action, null, hasName, null, null, null, null, null, null, (Function3) ParentSettingsScreenSingletons.lambda14, composer2, 805306368, 506);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the button emitted by the previous composition unchanged.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Mirrors mode 0 for the edit dialog: its own group key and trace id,
            // ConfirmCategoryAction mode 1 and label lambda18.
            case 1: {
                Composer composer3 = (Composer) composer;
                ((Number) changed).intValue();
                if ((((Number) changed).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1866519487, ((Number) changed).intValue(), -1, "com.example.autisticapp.ui.screen.EditCategoryDialog.<anonymous> (ParentSettingsScreen.kt:747)");
                    }
                    MutableState nameState2 = nameState;
                    MutableState iconState2 = iconState;
                    Function2 onConfirm = (Function2) this.payload;
                    composer3.startReplaceableGroup(1435525057);
                    // As in mode 0, only a new onConfirm or an empty slot rebuilds the action. The
                    // states captured at first build are kept otherwise.
                    boolean changed2 = composer3.changed(onConfirm);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ConfirmCategoryAction(onConfirm, nameState2, iconState2, 1);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    Function0 action2 = (Function0) rememberedValue2;
                    composer3.endReplaceableGroup();
                    boolean hasName2 = !StringsKt.isBlank((String) nameState2.getValue());
                    ButtonKt.TextButton(action2, null, hasName2, null, null, null, null, null, null, (Function3) ParentSettingsScreenSingletons.lambda18, composer3, 805306368, 506);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) composer;
                ((Number) changed).intValue();
                if ((((Number) changed).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-814510366, ((Number) changed).intValue(), -1, "com.example.autisticapp.ui.screen.BackupTab.<anonymous> (BackupTab.kt:342)");
                    }
                    // No key is checked here, so the reset action is built once per slot. Later
                    // nameState or iconState objects are not seen by it.
                    composer4.startReplaceableGroup(366031479);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Here nameState serves as the flag cleared to FALSE and iconState as
                        // the value set to null.
                        rememberedValue3 = new ResetStateAction(nameState, iconState, 1);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    Function0 action3 = (Function0) rememberedValue3;
                    composer4.endReplaceableGroup();
                    String language = (String) this.payload;
                    // The label lambda is rebuilt on each composition around the current language.
                    ButtonKt.TextButton(action3, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer4, -833876577, true, new ButtonLabelLambda(language, 1)), composer4, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
