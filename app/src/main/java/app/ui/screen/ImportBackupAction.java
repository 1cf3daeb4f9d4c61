package app.ui.screen;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

public final class ImportBackupAction implements Function0 {
    public final MutableState uriState;

    public final Context context;
    public final MutableState progressState;
    public final MutableState showWarningDialog;

    public final CoroutineScope scope;

    public final String language;

    public ImportBackupAction(Context context, MutableState uriState, MutableState progressState, MutableState showWarningDialog, CoroutineScope scope, String language) {
        this.uriState = uriState;
        this.scope = scope;
        this.context = context;
        this.language = language;
        this.progressState = progressState;
        this.showWarningDialog = showWarningDialog;
    }

    @Override
    public final Object invoke() {
        MutableState uriState = this.uriState;
        // The cast requires uriState to hold a Uri or null; a value of any other type throws
        // ClassCastException here.
        Uri uri = (Uri) uriState.getValue();
        // With no Uri chosen, the click does nothing and simply returns Unit.
        if (uri != null) {
            // Restores the selected backup in the background.
            Function2<CoroutineScope, Continuation<? super Unit>, Object> restore = (s, c) -> RestoreDataSuspendKt.restoreData(this.context, uri, this.language, this.progressState, this.showWarningDialog, uriState, c);
            // launch returns at once and the Job is not kept, so the restore can only be stopped
            // by cancelling the scope.
            BuildersKt.launch(this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, restore);
        }

        return Unit.INSTANCE;
    }
}
