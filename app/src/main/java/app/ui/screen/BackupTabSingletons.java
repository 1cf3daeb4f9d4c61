/*
 * Holds one composable lambda around WarningIconLambda.INSTANCE, created once when the class loads
 * and then shared by every caller.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BackupTabSingletons {
    public static final ComposableLambda warningIconLambda = ComposableLambdaKt.composableLambdaInstance(1115720483, false, WarningIconLambda.INSTANCE);
}
