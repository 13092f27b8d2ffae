/*
 * Runs each task on the Handler's thread: directly when the caller is already on its looper,
 * otherwise posted to its queue.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

class HandlerPostExecutor implements Executor {
    final Handler handler;

    HandlerPostExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public void execute(java.lang.Runnable runnable) {
        if (Looper.myLooper() == this.handler.getLooper()) {
            runnable.run();
        } else {
            this.handler.post(runnable);
        }
    }
}
