package app.ui.screen;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import coroutines.Launcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click handler for the backup import button. It captures the Uri holder rather than the Uri
 * itself, so one remembered instance always acts on the current selection.
 */
public final class ImportBackupAction implements Function0 {
    public final MutableState uriState;

    public final Context context;
    public final MutableState progressState;
    public final MutableState messageState;

    public final CoroutineScope scope;

    public final String fileName;

    public ImportBackupAction(Context context, MutableState uriState, MutableState progressState, MutableState messageState, CoroutineScope scope, String fileName) {
        this.uriState = uriState;
        this.scope = scope;
        this.context = context;
        this.fileName = fileName;
        this.progressState = progressState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        MutableState uriState = this.uriState;
        Uri uri = (Uri) uriState.getValue();
        // With no file selected the click does nothing and still returns Unit.
        if (uri != null) {
            // Restores the selected backup in the background.
            RestoreDataSuspend restore = new RestoreDataSuspend(this.context, uri, this.fileName, this.progressState, this.messageState, uriState, null);
            Launcher.launch$default(this.scope, null, restore, 3);
        }

        return Unit.INSTANCE;
    }
}
