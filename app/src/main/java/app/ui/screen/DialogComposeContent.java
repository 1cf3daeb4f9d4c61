/*
 * Recomposes the parent settings screen by calling ParentSettingsScreen in mode 0 and
 * parentSettingsContent in any other mode. Both get the captured view model, callbacks and change
 * flags. The changed argument from the composer is read but not used. The stored flags are reused
 * on every call.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogComposeContent implements Function2 {
    public final int mode;
    public final int changedFlags;
    public final Function0 onNavigateToMain;
    public final Function1 onAddCard;
    public final ParentSettingsViewModel viewModel;

    public DialogComposeContent(ParentSettingsViewModel viewModel, Function0 onNavigateToMain, Function1 onAddCard, int changed, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.onNavigateToMain = onNavigateToMain;
        this.onAddCard = onAddCard;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                ((Number) changed).intValue();
                // OR-ing 1 into the stored flags sets the lowest bit. That bit forces the callee
                // to run its body instead of skipping, and updateChangedFlags adjusts the rest
                // before the call.
                ParentSettingsScreenKt.ParentSettingsScreen(viewModel, onNavigateToMain, onAddCard, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            default:
                ((Number) changed).intValue();
                ParentSettingsScreenKt.parentSettingsContent(viewModel, onNavigateToMain, onAddCard, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
