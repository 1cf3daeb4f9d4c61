/*
 * Click action that sets flagState to FALSE and then writes valueState: null in modes 0 and 1, and
 * Boolean.TRUE in any other mode.
 */
package app.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0<Unit> {
    public final int mode;
    public final MutableState flagState;
    public final MutableState valueState;

    /**
     * The value state must accept null in modes 0 and 1 and a Boolean in other modes. The flag
     * state always receives a Boolean.
     */
    public ResetStateAction(MutableState flag, MutableState value, int mode) {
        this.mode = mode;
        this.flagState = flag;
        this.valueState = value;
    }

    @Override
    public final Unit invoke() {
        switch (mode) {
            case 0:
            case 1:
                flagState.setValue(Boolean.FALSE);
                valueState.setValue(null);
                break;
            default:
                flagState.setValue(Boolean.FALSE);
                valueState.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
