package app.ui.screen;

import androidx.compose.runtime.MutableState;

public final class StateHelper {
    public static void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }
}
