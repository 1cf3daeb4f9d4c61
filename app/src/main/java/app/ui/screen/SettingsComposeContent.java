/*
 * Recomposes one tab of the parent settings: BackupTab in mode 0, languageTab in mode 1 and
 * manageCategoriesTab in any other mode. Each gets the captured view model and change flags.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsComposeContent implements Function2 {
    public final int mode;
    public final int changedFlags;
    public final ParentSettingsViewModel viewModel;

    public SettingsComposeContent(ParentSettingsViewModel viewModel, int changed, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                ((Number) changed).intValue();
                // The lowest bit OR-ed into the stored flags forces the tab to run rather than
                // skip. The composer's own changed value is ignored.
                BackupTabKt.BackupTab(viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            case 1:
                ((Number) changed).intValue();
                LanguageTabKt.languageTab(viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            default:
                ((Number) changed).intValue();
                ParentSettingsScreenKt.manageCategoriesTab(viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
