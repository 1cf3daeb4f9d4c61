/*
 * Click action for an image source choice. It starts a gallery pick in mode 0 or a photo capture
 * in any other mode through the ImagePickerLauncher, then sets flagState to FALSE.
 */
package app.ui.screen;

import androidx.compose.runtime.MutableState;

import com.example.autisticapp.util.ImagePickerLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAndResetAction implements Function0<Unit> {
    public final int mode;
    public final MutableState flagState;
    public final ImagePickerLauncher imagePicker;

    public DismissAndResetAction(ImagePickerLauncher imagePicker, MutableState flagState, int mode) {
        this.mode = mode;
        this.imagePicker = imagePicker;
        this.flagState = flagState;
    }

    @Override
    public final Unit invoke() {
        switch (mode) {
            case 0:
                // The launcher runs first. If it throws, the flag is not cleared.
                imagePicker.onPickFromGallery.invoke();
                flagState.setValue(Boolean.FALSE);
                break;
            default:
                imagePicker.onTakePhoto.invoke();
                flagState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
