/*
 * Restart lambda that calls ComposableScreens.phraseLengthButton again with the count, selected
 * flag, click action, language and modifier it captured. The incoming changed argument is only
 * cast to Integer, so anything else throws ClassCastException, and its value is ignored.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    public final int changedFlags;
    public final boolean selected;
    public final int count;
    public final String language;
    public final Modifier modifier;
    public final Function0 onClick;

    public ComposableCallWrapper(int count, boolean selected, Function0 onClick, String language, Modifier modifier, int changed) {
        this.count = count;
        this.selected = selected;
        this.onClick = onClick;
        this.language = language;
        this.modifier = modifier;
        // These are the changed flags of the first call, reused on every restart.
        this.changedFlags = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 into the stored flags sets the lowest bit before updateChangedFlags prepares
        // them, so the restarted call starts from the same flags each time.
        ComposableScreens.phraseLengthButton(count, selected, onClick, language, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
