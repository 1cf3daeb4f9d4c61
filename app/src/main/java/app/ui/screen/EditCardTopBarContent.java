package app.ui.screen;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.iconpicker.NavigationIconContent;
import com.example.autisticapp.ui.viewmodel.EditCardViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EditCardTopBarContent implements Function2 {
  public EditCardTopBarContent(Long cardId, Function0 onBack, CoroutineScope scope, EditCardViewModel viewModel, State card) {
    this.cardId = cardId;
    this.onBack = onBack;
    this.scope = scope;
    this.viewModel = viewModel;
    this.card = card;
  }

  private void invoke(Composer $composer, int $changed) {
    if (($changed & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1612295465,
            $changed,
            -1,
            "com.example.autisticapp.ui.screen.EditCardScreen.<anonymous> (EditCardScreen.kt:55)");
      }

      Long cardId = this.cardId;
      // Each composableLambda is tracked and keyed by its own constant, which lets the composer
      // keep the three slots apart across recompositions.
      ComposableLambda title = ComposableLambdaKt.composableLambda($composer,
          1225868947,
          true,
          new EditCardTitleLambda(cardId, 0));
      Function0 onBack = this.onBack;
      // NavigationIconContent receives selector 1 together with the back callback.
      ComposableLambda navigationIcon = ComposableLambdaKt.composableLambda($composer,
          1439486033,
          true,
          new NavigationIconContent(1, onBack));
      State card = this.card;
      CoroutineScope scope = this.scope;
      EditCardViewModel viewModel = this.viewModel;
      // The actions lambda ignores the flags it is given and always calls EditTopBarActions with
      // 0.
      ComposableLambda actions = ComposableLambdaKt.composableLambda($composer,
          905129096,
          true,
          (Function3<RowScope, Composer, Integer, Unit>) (row, composer, changed) -> {
            EditCardLambdaKt.EditTopBarActions(row, scope, viewModel, onBack, card, composer, 0);
            return Unit.INSTANCE;
          });
      // Both colors are read from the composer on each pass, so the bar follows theme changes.
      long primary = JavaComposeKt.primaryColor($composer, 0);
      long onPrimary = JavaComposeKt.onPrimaryColor($composer, 0);
      // primary fills the first color slot of topAppBarColors, and onPrimary fills the three slots
      // after the 0L.
      JavaComposeKt.TopAppBar((Function2) title,
          null,
          (Function2) navigationIcon,
          (Function3) actions,
          null,
          JavaComposeKt.topAppBarColors(primary,
              0L,
              onPrimary,
              onPrimary,
              onPrimary,
              $composer,
              0),
          null,
          $composer,
          0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    this.invoke((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }

  /**
   * All fields are set once in the constructor. The card State is only handed to the actions
   * lambda and is never read by this class itself.
   */
  public final Long cardId;
  public final Function0 onBack;
  public final CoroutineScope scope;
  public final EditCardViewModel viewModel;
  public final State card;
}
