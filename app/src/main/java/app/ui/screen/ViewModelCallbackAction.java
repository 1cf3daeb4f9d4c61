package app.ui.screen;

import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * In mode 0 the target must be a ParentSettingsViewModel and pinState receives null. In other
 * modes the target must be a Function1, which is invoked with null.
 */
public final class ViewModelCallbackAction implements Function0 {
    public final int mode;
    public final Object target;

    public ViewModelCallbackAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                ((ParentSettingsViewModel) target).getPinState().setValue(null);
                break;
            default:
                ((Function1) target).invoke(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
