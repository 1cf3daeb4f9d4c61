package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda: kind 0 calls autoPlayPhraseSection again, and any other kind calls
 * autoDeletePhraseSection, with the same captured arguments.
 */
public final class ComposableDispatch implements Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final int kind;
    public final String label;
    public final Function1 onClick;

    public ComposableDispatch(boolean enabled, Function1 onClick, String label, int $changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.changedFlags = $changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags;
        switch (kind) {
            case 0:
                // Setting bit 1 forces the restarted call to run, and updateChangedFlags adapts
                // the stored bits.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposableScreens.autoPlayPhraseSection(this.enabled, this.onClick, this.label, composer, updateChangedFlags);
                break;
            default:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposableScreens.autoDeletePhraseSection(this.enabled, this.onClick, this.label, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
