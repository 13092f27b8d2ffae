/*
 * Adapts an Android Looper to the Executor interface so every submitted task runs on that looper's
 * thread.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class LooperExecutor implements Executor {
    private final Handler handler;

    public LooperExecutor(Looper looper) {
        this.handler = new LooperHandler(looper);
    }

    @Override
    public final void execute(Runnable runnable) {
        // Always queued for later instead of run inline, even when called on that thread.
        this.handler.post(runnable);
    }
}
