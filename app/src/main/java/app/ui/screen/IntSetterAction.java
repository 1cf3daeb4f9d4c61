package app.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Modes 0 and 1 pass value to a Function1 callback, and mode 2 stores it in a MutableState. The
 * target type must match the mode.
 */
public final class IntSetterAction implements Function0 {
    public final int mode;
    public final Object target;
    public final int value;

    public IntSetterAction(int value, int mode, Function1 target) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    public IntSetterAction(int value, MutableState target) {
        this.mode = 2;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
            case 1:
                ((Function1) target).invoke(value);
                break;
            default:
                ((MutableState) target).setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
