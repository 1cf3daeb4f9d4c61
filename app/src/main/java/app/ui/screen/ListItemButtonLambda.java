package app.ui.screen;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Delete button of a list item's delete dialog. kind 0 serves the card list and any other value
 * serves the category list. The branches differ only in the label and trace keys.
 */
public final class ListItemButtonLambda implements Function2 {
    /**
     * kind is fixed at construction: 0 selects the card branch, and every other value selects the
     * category branch.
     */
    public final int kind;

    /**
     * The composer compares onDelete with changed(), so a caller that passes a new lambda instance
     * on every composition causes the action to be rebuilt every time.
     */
    public final Function0 onDelete;
    public final MutableState visibleState;

    public ListItemButtonLambda(Function0 onDelete, MutableState visibleState, int kind) {
        this.kind = kind;
        this.onDelete = onDelete;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer0;
        int changedInt;
        switch (this.kind) {
            case 0: {
                composer0 = (Composer)composer;
                changedInt = ((Number)changed).intValue();
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping; when it skips, the previously emitted button and its remembered action
                // stay in place.
                if ((changedInt & 3) != 2 || !composer0.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-922059087,
                            changedInt,
                            -1,
                            "com.example.autisticapp.ui.screen.CardListItem.<anonymous> (ParentSettingsScreen.kt:354)");
                    }

                    // The start and end group calls must stay balanced on every path through this
                    // branch, and the group has to close before TextButton is emitted.
                    composer0.startReplaceableGroup(-2109983723);
                    Function0 onDelete = this.onDelete;
                    // Only onDelete keys the remembered action. A new visibleState paired with the
                    // same onDelete keeps the old action, which still writes to the old state.
                    boolean onDeleteChanged = composer0.changed(onDelete);
                    Object remembered = composer0.rememberedValue();
                    // The action is built on first composition, when the slot is empty, and again
                    // whenever onDelete changes identity. Otherwise the stored instance is reused.
                    if (onDeleteChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DismissAction(onDelete, this.visibleState, 0);
                        composer0.updateRememberedValue(remembered);
                    }

                    // The cast holds because this group's slot only ever receives DismissAction
                    // instances.
                    Function0 deleteAction = (Function0)remembered;
                    composer0.endReplaceableGroup();
                    // lambda5 supplies the card button's label.
                    ButtonKt.TextButton(deleteAction,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        (Function3) ParentSettingsScreenSingletons.lambda5,
                        composer0,
                        805306368,
                        510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer0.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                composer0 = (Composer)composer;
                changedInt = ((Number)changed).intValue();
                // This is the same skip test as in the card branch, applied to the category
                // button.
                if ((changedInt & 3) != 2 || !composer0.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1382496661,
                            changedInt,
                            -1,
                            "com.example.autisticapp.ui.screen.CategoryListItem.<anonymous> (ParentSettingsScreen.kt:532)");
                    }

                    // The group key differs from the card branch, so a category button never reads
                    // the card button's remembered action.
                    composer0.startReplaceableGroup(-2087172477);
                    Function0 onDelete = this.onDelete;
                    boolean onDeleteChanged = composer0.changed(onDelete);
                    Object remembered = composer0.rememberedValue();
                    // A DismissAction with kind 1 behaves the same as one with kind 0.
                    if (onDeleteChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DismissAction(onDelete, this.visibleState, 1);
                        composer0.updateRememberedValue(remembered);
                    }

                    Function0 deleteAction = (Function0)remembered;
                    composer0.endReplaceableGroup();
                    // lambda11 supplies the category button's label in place of lambda5.
                    ButtonKt.TextButton(deleteAction,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        (Function3) ParentSettingsScreenSingletons.lambda11,
                        composer0,
                        805306368,
                        510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer0.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
