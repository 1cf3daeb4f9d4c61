/*
 * Calls MainScreenKt.PhraseBar again with the phrase, its length, the speaking flag and the three
 * callbacks captured at construction. A holder of this Function2 can therefore rerun the phrase
 * bar given only a Composer.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhraseBarUpdater implements Function2 {
    public final Function0 onPlayAll;
    public final Function1 onRemoveCard;
    public final Function0 onClearAll;

    public final List phrase;
    public final int phraseLength;
    public final boolean isSpeaking;
    /**
     * These are the changed flags captured when the object was built, and invoke derives
     * PhraseBar's flags from them.
     */
    public final int changedFlags;

    public PhraseBarUpdater(List phrase, int phraseLength, boolean isSpeaking, Function0 onPlayAll, Function0 onClearAll, Function1 onRemoveCard, int changedFlags) {
        this.phrase = phrase;
        this.phraseLength = phraseLength;
        this.isSpeaking = isSpeaking;
        this.onPlayAll = onPlayAll;
        this.onClearAll = onClearAll;
        this.onRemoveCard = onRemoveCard;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer0 = (Composer)composer;
        ((Integer)changed).intValue();
        // Bit 0 is ORed in before updateChangedFlags rewrites the flags for this new call; for
        // example, captured flags 0x6 become 0x7.
        int intUpdated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // The argument order must match PhraseBar's parameters: phrase, phraseLength, isSpeaking,
        // onPlayAll, onClearAll, onRemoveCard.
        MainScreenKt.PhraseBar(
            this.phrase,
            this.phraseLength,
            this.isSpeaking,
            this.onPlayAll,
            this.onClearAll,
            this.onRemoveCard,
            composer0,
            intUpdated);
        return Unit.INSTANCE;
    }
}
