package app.ui.screen;

import com.example.autisticapp.ui.viewmodel.PhraseViewModel;

import w3.a_2;

/**
 * Kind 0 speaks the current phrase. Any other kind writes a fixed value into phraseState and does
 * not speak.
 */
public final class ViewModelAction implements a_2 {
    public final int $isMerging;
    public final PhraseViewModel viewModel;

    public ViewModelAction(PhraseViewModel phraseViewModel, int kind) {
        this.$isMerging = kind;
        this.viewModel = phraseViewModel;
    }

    @Override // w3.a_2
    public final Object invoke() {
        switch (this.$isMerging) {
            case 0:
                this.viewModel.speakPhrase();
                break;
            default:
                j4.m0 mutableStateFlow = this.viewModel.phraseState;
                mutableStateFlow.getClass();
                mutableStateFlow.i(null, k3.y_2.b);
                break;
        }
        return j3.y_2.a;
    }
}
