/*
 * Holds the editor's shared composable bodies as ComposableLambda fields, each wrapping one body
 * object from the Kotlin side under its own key. EditCardContent passes fields such as
 * cardTextLabelLambda, chooseImageLambda, removeButtonLambda and cancelLambda as slot content, so
 * the same wrapper object reaches the composer on each recomposition.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Lambdas created once at class load, so every composition reuses the same instances.
 */
public abstract class EditCardScreenSingletons {
    /**
     * Each integer key identifies its Compose group and must stay distinct and unchanged. The
     * false flag fits blocks that are shared singletons capturing no state.
     */
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(115347348, false, BackIconContent.instance);
    public static final ComposableLambda checkIconLambda = ComposableLambdaKt.composableLambdaInstance(206530725, false, CheckIconContent.instance);
    /**
     * Used as the label slot of the card text field.
     */
    public static final ComposableLambda cardTextLabelLambda = ComposableLambdaKt.composableLambdaInstance(1918888852, false, DialogTextBodies.cardTextLabel);
    public static final ComposableLambda categoryLabelLambda = ComposableLambdaKt.composableLambdaInstance(612292030, false, DialogTextBodies.categoryLabel);
    public static final ComposableLambda chooseImageLambda = ComposableLambdaKt.composableLambdaInstance(872946458, false, ChooseImageButtonContent.instance);
    /**
     * Wraps the Remove row of icon, spacer and text that EditCardContent shows only while the card
     * has an image.
     */
    public static final ComposableLambda removeButtonLambda = ComposableLambdaKt.composableLambdaInstance(101701341, false, RemoveButtonContent.INSTANCE);
    public static final ComposableLambda removeImageLabelLambda = ComposableLambdaKt.composableLambdaInstance(418728827, false, DialogTextBodies.removeImageLabel);
    /**
     * Wraps the "Cancel" text shown as the image-source dialog's confirm button; cancelLabelLambda
     * is a separate body.
     */
    public static final ComposableLambda cancelLambda = ComposableLambdaKt.composableLambdaInstance(354650106, false, ConfirmTextContent.confirmText);
    public static final ComposableLambda cancelLabelLambda = ComposableLambdaKt.composableLambdaInstance(778086271, false, DialogTextBodies.cancelLabel);
    public static final ComposableLambda chooseIconLambda = ComposableLambdaKt.composableLambdaInstance(1385042022, false, ChooseIconLabel.instance);
    public static final ComposableLambda fromGalleryLambda = ComposableLambdaKt.composableLambdaInstance(1760460509, false, FromGalleryButtonLambda.instance);
    public static final ComposableLambda takePhotoLambda = ComposableLambdaKt.composableLambdaInstance(-1308840994, false, TakePhotoButtonLambda.instance);
    public static final ComposableLambda deleteRecordingLambda = ComposableLambdaKt.composableLambdaInstance(-1336588603, false, DeleteRecordingIconText.INSTANCE);
}
