package app.ui.screen;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardDeleteIconLambda implements Function2 {
  /**
   * The class has no fields, so this single instance can serve every composition that needs the
   * icon.
   */
  public static final CardDeleteIconLambda INSTANCE = new CardDeleteIconLambda();

  private void invoke(Composer $composer, int $changed) {
    // The icon is skipped only when the low two flag bits equal 2 and the composer allows
    // skipping; otherwise it is emitted again.
    if (($changed & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(992800278,
            $changed,
            -1,
            "com.example.autisticapp.ui.screen.ComposableSingletons$ParentSettingsScreenKt.lambda-4.<anonymous> (ParentSettingsScreen.kt:338)");
      }

      JavaComposeKt.Icon(DeleteKt.getDelete(Icons.INSTANCE.getDefault()),
          "Delete",
          null,
          JavaComposeKt.errorColor($composer, 0),
          $composer,
          48);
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
}
