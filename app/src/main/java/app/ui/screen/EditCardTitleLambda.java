package app.ui.screen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Title of the edit-card top bar. Kind 0 is the only kind: a null card id titles a new card.
 */
public final class EditCardTitleLambda implements Function2 {
    public final Long cardId;
    public final int kind;

    public EditCardTitleLambda(Long cardId, int kind) {
        this.cardId = cardId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EditCardScreenKt.EditCardTitle(cardId, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
