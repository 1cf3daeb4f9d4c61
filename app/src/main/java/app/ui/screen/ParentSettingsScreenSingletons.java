/*
 * Holds the settings screen's composable bodies as shared ComposableLambda instances. Each is made
 * by ComposableLambdaKt.composableLambdaInstance from an integer key, false and a body taken from
 * DialogTextBodies, ButtonLabelBodies or a singleton lambda class. Every field is static final, so
 * each instance is built once when the class is initialized. Callers then hand Compose the same
 * object on every recomposition instead of allocating a fresh lambda.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract and holding only static members, so it serves as a holder and cannot be instantiated
 * itself.
 */
public abstract class ParentSettingsScreenSingletons {
    /**
     * The fields appear in string order (lambda1, lambda10, lambda11, …, lambda2, …). No
     * initializer reads another field of this class, so that order does not change what any field
     * holds. All 21 integer keys are distinct.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1760909273, false, DialogTextBodies.lambda1Body);
    /**
     * Bodies such as CategoryDeleteIconLambda.INSTANCE are already singletons, so wrapping them
     * here ties one key to one shared body object.
     */
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-1758442906, false, CategoryDeleteIconLambda.INSTANCE);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(516927502, false, ButtonLabelBodies.lambda11Body);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-1678301364, false, ButtonLabelBodies.lambda12Body);
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(-1477987097, false, DialogTextBodies.lambda13Body);
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(22781293, false, ButtonLabelBodies.lambda14Body);
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(311600683, false, ButtonLabelBodies.lambda15Body);
    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(1451196294, false, DialogTextBodies.lambda16Body);
    public static final ComposableLambda lambda17 = ComposableLambdaKt.composableLambdaInstance(-358034603, false, DialogTextBodies.lambda17Body);
    public static final ComposableLambda lambda18 = ComposableLambdaKt.composableLambdaInstance(668701180, false, ButtonLabelBodies.lambda18Body);
    public static final ComposableLambda lambda19 = ComposableLambdaKt.composableLambdaInstance(-1695140482, false, ButtonLabelBodies.lambda19Body);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-586147242, false, AddCardButtonContent.INSTANCE);
    public static final ComposableLambda lambda20 = ComposableLambdaKt.composableLambdaInstance(1433803459, false, DialogTextBodies.lambda20Body);
    public static final ComposableLambda lambda21 = ComposableLambdaKt.composableLambdaInstance(2047790868, false, DialogTextBodies.lambda21Body);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-151156499, false, CardEditIconLambda.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(992800278, false, CardDeleteIconLambda.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1716891630, false, ButtonLabelBodies.lambda5Body);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-52579984, false, ButtonLabelBodies.lambda6Body);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-166035019, false, DialogTextBodies.lambda7Body);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(1240682230, false, AddCategoryButtonContent.INSTANCE);
    /**
     * Java initializes the class on the first read of any of its fields, so that first read builds
     * all 21 instances at once, including those whose bodies come from DialogTextBodies and
     * ButtonLabelBodies.
     */
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-809292753, false, CategoryEditIconLambda.INSTANCE);
}
