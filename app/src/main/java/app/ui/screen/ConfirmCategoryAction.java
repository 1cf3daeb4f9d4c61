package app.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The name and icon are read when the action fires, not when it is built, so the latest entered
 * text is passed.
 */
public final class ConfirmCategoryAction implements Function0 {
    public final int mode;
    public final MutableState nameState;
    public final MutableState iconState;
    public final Function2 onConfirm;

    public ConfirmCategoryAction(Function2 onConfirm, MutableState nameState, MutableState iconState, int mode) {
        this.mode = mode;
        this.onConfirm = onConfirm;
        this.nameState = nameState;
        this.iconState = iconState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            // Both modes behave the same. Both states must hold a String or null, or the cast
            // throws.
            case 0:
            default:
                String name = (String) nameState.getValue();
                String icon = (String) iconState.getValue();
                onConfirm.invoke(name, icon);
                break;
        }
        return Unit.INSTANCE;
    }
}
