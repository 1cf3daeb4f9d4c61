package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel;

/**
 * Restart block for the parent settings screen (mode 0) or its content (any other mode). It keeps
 * the same view model and callbacks on each restart.
 */
public final class DialogComposeContent implements w3.e_2 {
    public final int mode;
    public final int changedFlags;
    public final w3.a_2 onConfirm;
    public final w3.c_2 onDismiss;
    public final ParentSettingsViewModel viewModel;

    public DialogComposeContent(ParentSettingsViewModel viewModel, w3.a_2 onConfirm, w3.c_2 onDismiss, int changed, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                ((Number) changed).intValue();
                // Only the captured flags are passed, with bit 1 added to force the call. The
                // changed argument is read and then ignored.
                ParentSettingsScreenKt.parentSettingsScreen(viewModel, onConfirm, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            default:
                ((Number) changed).intValue();
                ParentSettingsScreenKt.parentSettingsContent(viewModel, onConfirm, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
        }
        return j3.y_2.a;
    }
}
