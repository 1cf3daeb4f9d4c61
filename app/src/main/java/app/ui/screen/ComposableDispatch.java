/*
 * Calls one of two phrase-setting sections again with the arguments captured when this restart
 * lambda was built, so the section's scope can rerun without its caller. invoke takes the
 * composer, ignores the incoming changed value, and derives fresh flags from the stored ones. It
 * passes checked, onCheckedChange and language through unchanged.
 */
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
    /**
     * These are the changed bits of the original call. Every restart reuses them instead of the
     * argument handed to invoke.
     */
    public final int changedFlags;
    public final boolean checked;
    /**
     * Chooses the target section. Only 0 selects autoPlayPhraseSection.
     */
    public final int kind;
    public final String language;
    public final Function1 onCheckedChange;

    public ComposableDispatch(boolean checked, Function1 onCheckedChange, String language, int changed, int kind) {
        this.kind = kind;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.language = language;
        this.changedFlags = changed;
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
                ComposableScreens.autoPlayPhraseSection(this.checked, this.onCheckedChange, this.language, composer, updateChangedFlags);
                break;
            // Every kind other than 0, not just 1, lands here.
            default:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposableScreens.autoDeletePhraseSection(this.checked, this.onCheckedChange, this.language, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
