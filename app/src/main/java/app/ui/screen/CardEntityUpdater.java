/*
 * Replays a card composable for the Compose runtime. The captured entity, click action and
 * call-site flags stay fixed, and each recomposition passes them back into the selected
 * composable. The incoming changed value is only unboxed, so the stored flags alone decide what
 * the callee sees.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.autisticapp.data.entity.CardEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-enters a card composable with the same arguments when its scope recomposes. kind 0 selects
 * PhraseCardSlot and any other value selects CardItem.
 */
public final class CardEntityUpdater implements Function2 {
    public final int kind;

    public final Function0 onClick;
    public final CardEntity entity;
    /**
     * Flags from the original call site, reused unchanged on every recomposition.
     */
    public final int changedFlags;

    public CardEntityUpdater(CardEntity entity, Function0 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.entity = entity;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer0 = (Composer)composer;
        ((Integer)changed).intValue();
        switch (this.kind) {
            case 0: {
                CardEntity entity = this.entity;
                Function0 onClick = this.onClick;
                // Setting bit 0 forces the re-entered call to run instead of skipping.
                int intUpdated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                MainScreenKt.PhraseCardSlot(entity, onClick, composer0, intUpdated);
                return Unit.INSTANCE;
            }
            default: {
                CardEntity entity = this.entity;
                Function0 onClick = this.onClick;
                // For example, stored flags of 6 become 7 before updateChangedFlags, so bit 0 is
                // set whatever the caller passed.
                int intUpdated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                MainScreenKt.CardItem(entity, onClick, composer0, intUpdated);
                return Unit.INSTANCE;
            }
        }
    }
}
