package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InformationTabUpdater implements Function2 {
    public final int changedFlags;

    public InformationTabUpdater(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer0 = (Composer)composer;
        ((Integer)changed).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags; the scope's own changed
        // argument is unboxed and then discarded.
        int intUpdated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        InformationTabKt.InformationTab(composer0, intUpdated);
        return Unit.INSTANCE;
    }
}
