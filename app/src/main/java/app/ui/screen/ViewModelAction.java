/*
 * Wraps one of two PhraseViewModel operations as a no-argument callback, chosen by kind when the
 * instance is built.
 */
package app.ui.screen;

import com.example.autisticapp.ui.viewmodel.PhraseViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 speaks the current phrase. Any other kind clears phraseState and does not speak.
 */
public final class ViewModelAction implements Function0<Unit> {
    /**
     * Fixed per instance, so a given callback always performs the same action.
     */
    public final int kind;
    public final PhraseViewModel viewModel;

    public ViewModelAction(PhraseViewModel phraseViewModel, int kind) {
        this.kind = kind;
        this.viewModel = phraseViewModel;
    }

    @Override // Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.speakPhrase();
                break;
            default:
                // Clears by storing a new empty list in the view model's phrase state rather than
                // changing the current list in place.
                this.viewModel.getPhraseState().setValue(CollectionsKt.emptyList());
                break;
        }
        return Unit.INSTANCE;
    }
}
