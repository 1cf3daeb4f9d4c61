/*
 * Maps an integer kind to a constant true or false and stores it in the captured MutableState when
 * the callback runs. The constructor captures kind and state once. Each invoke then makes exactly
 * one setValue call and returns Unit, so repeated clicks write the same value again.
 */
package app.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that writes a fixed boolean into one MutableState. The kind picks
 * the value, so one class serves many buttons.
 */
public final class BooleanStateAction implements Function0<Unit> {
    /**
     * Only picks which boolean is written and never changes after construction, so one instance
     * always writes the same value. For example, kind 11 writes false and kind 12 writes true.
     */
    public final int kind;
    /**
     * The single holder that every branch writes. Composables that read it see the new value on
     * their next recomposition.
     */
    public final MutableState state;

    public BooleanStateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // Function0
    public final Unit invoke() {
        // Kinds 0, 10, 12, 13, 15 and 16 set true, and so does any unlisted kind, including
        // negatives and 18 upward. All other listed kinds set false.
        switch (this.kind) {
            case 0:
                state.setValue(true);
                break;
            case 1:
                state.setValue(false);
                break;
            case 2:
                state.setValue(false);
                break;
            case 3:
                state.setValue(false);
                break;
            case 4:
                state.setValue(false);
                break;
            case 5:
                state.setValue(false);
                break;
            case 6:
                state.setValue(false);
                break;
            case 7:
                state.setValue(false);
                break;
            case 8:
                state.setValue(false);
                break;
            case 9:
                state.setValue(false);
                break;
            case 10:
                state.setValue(true);
                break;
            case 11:
                state.setValue(false);
                break;
            case 12:
                state.setValue(true);
                break;
            case 13:
                state.setValue(true);
                break;
            case 14:
                state.setValue(false);
                break;
            case 15:
                state.setValue(true);
                break;
            case 16:
                state.setValue(true);
                break;
            case 17:
                state.setValue(false);
                break;
            default:
                state.setValue(true);
                break;
        }
        // Unit.INSTANCE is returned so the class meets the Kotlin Function0<Unit> contract
        // expected of click callbacks.
        return Unit.INSTANCE;
    }
}
