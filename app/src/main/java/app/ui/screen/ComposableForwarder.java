package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.autisticapp.ui.viewmodel.ParentSettingsViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes one of several composables, selected by kind.
public final class ComposableForwarder implements Function2 {
    public final int kind;

    /**
     * The types of payload and target depend on kind. A mismatched pair throws ClassCastException
     * only when the scope recomposes, not at construction.
     */
    public final Object payload;
    public final Function target;
    public final int changedFlags;

    public ComposableForwarder(Object payload, Function target, int changedFlags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                // kind 0: payload is the card list and target a Function1 click handler.
                List cards = (List)this.payload;
                Function1 onClick = (Function1)this.target;
                Composer composer0 = (Composer)composer;
                ((Integer)changed).intValue();
                MainScreenKt.CardGrid(cards, onClick, composer0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                // kind 1: payload is the view model and target the Function1 edit callback.
                ParentSettingsViewModel viewModel = (ParentSettingsViewModel)this.payload;
                Function1 onEdit = (Function1)this.target;
                Composer composer0 = (Composer)composer;
                ((Integer)changed).intValue();
                ParentSettingsScreenKt.manageCardsTab(viewModel, onEdit, composer0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                // kind 2: payload is the dismiss callback and target a two-argument confirm
                // callback.
                Function0 onDismiss = (Function0)this.payload;
                Function2 onConfirm = (Function2)this.target;
                Composer composer0 = (Composer)composer;
                ((Integer)changed).intValue();
                ParentSettingsScreenKt.addCategoryDialog(onDismiss, onConfirm, composer0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            // Every kind other than 0 to 2 lands here. payload is the dismiss callback and target a
            // one-argument confirm callback.
            default: {
                Function0 onDismiss = (Function0)this.payload;
                Function1 onConfirm = (Function1)this.target;
                Composer composer0 = (Composer)composer;
                ((Integer)changed).intValue();
                ParentSettingsScreenKt.pinDialog(onDismiss, onConfirm, composer0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
