package app.exception;

import g4.b2;
import g4.m0;
import app.exception.d_2;

/**
 * Cancels a task that host posted.
 */
public final class CallbackDisposable implements m0 {
    public final b2 task;
    public final d_2 host;

    public CallbackDisposable(d_2 host, b2 task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void dispose() {
        // Only this task is withdrawn; other callbacks on host.b stay queued.
        host.b.removeCallbacks(task);
    }
}
