package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls ComposableScreens.phraseLengthSection again with the selected count,
 * selection callback and language it captured. The changed argument is cast and unboxed but not
 * used.
 */
public final class ComposableForward implements Function2 {
    public final int changedFlags;
    public final int selectedCount;
    public final String language;
    public final Function1 onSelect;

    public ComposableForward(int selectedCount, Function1 onSelect, String language, int changed) {
        this.selectedCount = selectedCount;
        this.onSelect = onSelect;
        this.language = language;
        this.changedFlags = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags with bit 0 set are passed through updateChangedFlags, so every restart
        // sends the same value.
        ComposableScreens.phraseLengthSection(selectedCount, onSelect, language, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
