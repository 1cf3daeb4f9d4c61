package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-enters PhraseBar with the captured arguments when its scope recomposes.
 */
public final class ParentSettingsUpdater implements Function2 {
    public final Function0 onAdd;
    public final Function1 onSelect;
    public final Function0 onRemove;

    public final List items;
    public final int selectedIndex;
    public final boolean enabled;
    public final int changedFlags;

    public ParentSettingsUpdater(List items, int selectedIndex, boolean enabled, Function0 onAdd, Function0 onRemove, Function1 onSelect, int changedFlags) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.onAdd = onAdd;
        this.onRemove = onRemove;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument must be an Integer or the cast throws. Its value is unused.
        Composer composer0 = (Composer)composer;
        ((Integer)changed).intValue();
        // Bit 0 forces the call to run rather than skip.
        int intUpdated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // The argument order must match PhraseBar's parameters: items, selectedIndex, enabled,
        // onAdd, onRemove, onSelect.
        MainScreenKt.PhraseBar(
            this.items,
            this.selectedIndex,
            this.enabled,
            this.onAdd,
            this.onRemove,
            this.onSelect,
            composer0,
            intUpdated);
        return Unit.INSTANCE;
    }
}
