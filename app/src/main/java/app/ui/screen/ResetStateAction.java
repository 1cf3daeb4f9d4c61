package app.ui.screen;

import androidx.compose.runtime.MutableState;

/**
 * Closes a dialog by clearing its flag, then sets the value to null in modes 0 and 1, or to TRUE
 * otherwise.
 */
public final class ResetStateAction implements w3.a_2 {
    public final int mode;
    public final MutableState flagState;
    public final MutableState valueState;

    public ResetStateAction(MutableState flag, MutableState value, int mode) {
        this.mode = mode;
        this.flagState = flag;
        this.valueState = value;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
            case 1:
                flagState.setValue(Boolean.FALSE);
                valueState.setValue(null);
                break;
            // Any mode above 1 takes this branch.
            default:
                flagState.setValue(Boolean.FALSE);
                valueState.setValue(Boolean.TRUE);
                break;
        }
        return j3.y_2.a;
    }
}
