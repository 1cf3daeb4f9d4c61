package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Lambdas created once at class load, so every composition reuses the same instances.
 */
public abstract class ParentScreenSingletons {
    /**
     * Each integer key identifies its Compose group and must stay distinct and unchanged. The
     * false flag fits blocks that are shared singletons capturing no state. Field names do not
     * describe the wrapped content; go by the third argument.
     */
    public static final ComposableLambda sectionHeaderLambda = ComposableLambdaKt.composableLambdaInstance(115347348, false, BackIconContent.instance);
    public static final ComposableLambda resetDialogLambda = ComposableLambdaKt.composableLambdaInstance(206530725, false, CheckIconContent.instance);
    public static final ComposableLambda settingsIconLambda = ComposableLambdaKt.composableLambdaInstance(1918888852, false, ComposableSingletons3.lambda3);
    public static final ComposableLambda addCategoryLambda = ComposableLambdaKt.composableLambdaInstance(612292030, false, ComposableSingletons3.lambda4);
    public static final ComposableLambda editCategoryLambda = ComposableLambdaKt.composableLambdaInstance(872946458, false, ChooseImageButtonContent.instance);
    public static final ComposableLambda backupTabLambda = ComposableLambdaKt.composableLambdaInstance(101701341, false, RemoveButtonContent.INSTANCE);
    public static final ComposableLambda deleteLabelLambda = ComposableLambdaKt.composableLambdaInstance(418728827, false, ComposableSingletons3.lambda5);
    public static final ComposableLambda confirmLambda = ComposableLambdaKt.composableLambdaInstance(354650106, false, ConfirmTextContent.confirmText);
    public static final ComposableLambda removeLambda = ComposableLambdaKt.composableLambdaInstance(778086271, false, ComposableSingletons3.lambda6);
    public static final ComposableLambda phraseLengthLambda = ComposableLambdaKt.composableLambdaInstance(1385042022, false, ChooseIconLabel.instance);
    public static final ComposableLambda autoPlayLambda = ComposableLambdaKt.composableLambdaInstance(1760460509, false, FromGalleryButtonLambda.instance);
    public static final ComposableLambda autoDeleteLambda = ComposableLambdaKt.composableLambdaInstance(-1308840994, false, TakePhotoButtonLambda.instance);
    public static final ComposableLambda backupActionLambda = ComposableLambdaKt.composableLambdaInstance(-1336588603, false, DeleteRecordingIconText.INSTANCE);
}
