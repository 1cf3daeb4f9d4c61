package app.ui.screen;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WarningIconLambda implements Function2 {
  /**
   * The class has no fields, so this single instance can be reused wherever the warning icon is
   * drawn.
   */
  public static final WarningIconLambda INSTANCE = new WarningIconLambda();

  private void invoke(Composer $composer, int $changed) {
    if (($changed & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1115720483,
            $changed,
            -1,
            "com.example.autisticapp.ui.screen.ComposableSingletons$BackupTabKt.lambda-1.<anonymous> (BackupTab.kt:301)");
      }

      // The second argument is null here, whereas the delete and edit icons pass a text string in
      // that position.
      JavaComposeKt.Icon(WarningKt.getWarning(Icons.INSTANCE.getDefault()),
          null,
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
