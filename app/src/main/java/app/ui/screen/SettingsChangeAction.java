/*
 * Applies a settings control's new value through the view model's PreferencesManager. Each mode
 * writes one SharedPreferences key with apply, which queues the disk write, then sets the matching
 * state so the UI sees the value at once. Mode 0 stores the phrase length, mode 1 the auto-play
 * flag and other modes the auto-delete flag.
 */
package app.ui.screen;

import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel;
import com.example.autisticapp.util.PreferencesManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsChangeAction implements Function1 {
    public final int mode;
    public final ParentSettingsViewModel viewModel;

    public SettingsChangeAction(ParentSettingsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                // Mode 0 needs a Number; any other type throws ClassCastException before anything
                // is stored.
                int requested = ((Number) value).intValue();
                PreferencesManager preferences = viewModel.preferencesManager;
                // Phrase length is kept between 1 and 6
                int length = kotlin.ranges.RangesKt.coerceIn(requested, 1, 6);
                preferences.prefs.edit().putInt("phrase_length", length).apply();
                preferences.phraseLengthState.setValue(length);
                break;
            }
            case 1: {
                // A null Boolean throws at booleanValue, before the preference or the state is
                // touched.
                Boolean enabled = (Boolean) value;
                PreferencesManager preferences = viewModel.preferencesManager;
                preferences.prefs.edit().putBoolean("auto_play_phrase", enabled.booleanValue()).apply();
                preferences.autoPlayPhraseState.setValue(enabled);
                break;
            }
            default: {
                Boolean enabled = (Boolean) value;
                PreferencesManager preferences = viewModel.preferencesManager;
                preferences.prefs.edit().putBoolean("auto_delete_phrase", enabled.booleanValue()).apply();
                preferences.autoDeletePhraseState.setValue(enabled);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
