package app.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The two branches are identical. kind only records which list item created the action.
 */
public final class DismissAction implements Function0 {
    public final int kind;

    public final Function0 onConfirm;
    /**
     * visibleState is expected to hold a Boolean; this action only ever writes FALSE to it.
     */
    public final MutableState visibleState;

    public DismissAction(Function0 onConfirm, MutableState visibleState, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // onConfirm runs before the state is cleared, so if it throws, the dialog stays visible.
        switch (this.kind) {
            case 0:
                onConfirm.invoke();
                visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                onConfirm.invoke();
                visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
