package app.exception;

import android.os.Handler;
import kotlinx.coroutines.DisposableHandle;

/**
 * Cancels a task that host posted.
 */
public final class CallbackDisposable implements DisposableHandle {
    public final Runnable task;
    public final Handler host;

    public CallbackDisposable(Handler host, Runnable task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void dispose() {
        // Only this task is withdrawn; other callbacks on host stay queued.
        host.removeCallbacks(task);
    }
}
