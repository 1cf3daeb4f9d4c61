package app.ui.screen;

import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel;

/**
 * In mode 0 the target must be a ParentSettingsViewModel and pinState.h receives null. In other
 * modes the target must be a w3.c_2, which is invoked with null.
 */
public final class ViewModelCallbackAction implements w3.a_2 {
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
                ((ParentSettingsViewModel) target).pinState.h(null);
                break;
            default:
                ((w3.c_2) target).invoke(null);
                break;
        }
        return j3.y_2.a;
    }
}
