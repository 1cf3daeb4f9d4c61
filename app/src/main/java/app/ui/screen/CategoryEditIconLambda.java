package app.ui.screen;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryEditIconLambda implements Function2 {
  /**
   * The lambda captures nothing, so this one instance serves every category row.
   */
  public static final CategoryEditIconLambda INSTANCE = new CategoryEditIconLambda();

  private void invoke(Composer $composer, int $changed) {
    if (($changed & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-809292753,
            $changed,
            -1,
            "com.example.autisticapp.ui.screen.ComposableSingletons$ParentSettingsScreenKt.lambda-9.<anonymous> (ParentSettingsScreen.kt:501)");
      }

      // A literal 0L stands in the color position, so unlike the delete icons no theme color is
      // read here.
      JavaComposeKt.Icon(EditKt.getEdit(Icons.INSTANCE.getDefault()),
          "Edit",
          null,
          0L,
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
