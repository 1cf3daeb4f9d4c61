package app.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The name and parent are read when the action fires, not when it is built, so the latest entered
 * text is passed.
 */
public final class ConfirmCategoryAction implements Function0 {
    public final int mode;
    public final MutableState nameState;
    public final MutableState parentState;
    public final Function2 onConfirm;

    public ConfirmCategoryAction(Function2 onConfirm, MutableState nameState, MutableState parentState, int mode) {
        this.mode = mode;
        this.onConfirm = onConfirm;
        this.nameState = nameState;
        this.parentState = parentState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            // Both modes behave the same. Both states must hold a String or null, or the cast
            // throws.
            case 0:
            default:
                String value = (String) nameState.getValue();
                String parent = (String) parentState.getValue();
                onConfirm.invoke(value, parent);
                break;
        }
        return Unit.INSTANCE;
    }
}
