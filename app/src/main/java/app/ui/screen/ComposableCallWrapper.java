package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls phraseLengthButton again with the captured arguments when its scope
 * recomposes.
 */
public final class ComposableCallWrapper implements Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final int flags;
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;

    public ComposableCallWrapper(int flags, boolean enabled, Function0 onClick, String label, Modifier modifier, int changed) {
        this.flags = flags;
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.changedFlags = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 sets the force bit so the call runs instead of skipping. updateChangedFlags
        // adapts the stored per-parameter bits for a restarted call.
        ComposableScreens.phraseLengthButton(flags, enabled, onClick, label, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
