package app.ui.screen;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryDeleteIconLambda implements Function2 {
  /**
   * With no fields to hold, one instance can be reused by every category row.
   */
  public static final CategoryDeleteIconLambda INSTANCE = new CategoryDeleteIconLambda();

  private void invoke(Composer $composer, int $changed) {
    if (($changed & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1758442906,
            $changed,
            -1,
            "com.example.autisticapp.ui.screen.ComposableSingletons$ParentSettingsScreenKt.lambda-10.<anonymous> (ParentSettingsScreen.kt:504)");
      }

      // errorColor is read from the composer on each pass, so the tint follows theme changes.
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
