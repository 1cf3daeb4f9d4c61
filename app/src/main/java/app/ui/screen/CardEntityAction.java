package app.ui.screen;

import com.example.autisticapp.data.entity.CardEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action for a card. kind 0 passes the whole entity and any other value passes only its id.
 */
public final class CardEntityAction implements Function0<Unit> {
    public final int kind;

    public final CardEntity entity;
    public final Function1 callback;

    public CardEntityAction(Function1 callback, CardEntity entity, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.entity = entity;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.entity);
                return Unit.INSTANCE;
            default:
                // The id is a boxed Long and may be null. The callback must accept that.
                Long id = this.entity.getId();
                this.callback.invoke(id);
                return Unit.INSTANCE;
        }
    }
}
