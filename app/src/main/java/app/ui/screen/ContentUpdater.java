package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-enters EmptyPhraseSlot with the captured number when its scope recomposes.
 */
public final class ContentUpdater implements Function2 {
    public final int number;
    public final int changedFlags;

    public ContentUpdater(int number, int changedFlags) {
        this.number = number;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer0 = (Composer)composer;
        ((Integer)changed).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags; the scope's own changed
        // argument is unboxed above but never used.
        int intUpdated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        MainScreenKt.EmptyPhraseSlot(this.number, composer0, intUpdated);

        return Unit.INSTANCE;
    }
}
