/*
 * Supplies two executors. The main executor posts each runnable to a Handler on the main looper.
 * The task executor wraps the executor passed to the constructor in a QueuedExecutor.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class Instructor implements ExecutorHost {
    /**
     * Bound to the main looper at construction, so posted work runs on the main thread whichever
     * thread built the Instructor.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Executor mainExecutor = new Executor() {
        @Override
        public void execute(java.lang.Runnable runnable) {
            Instructor.this.postToMain(runnable);
        }
    };
    private final QueuedExecutor taskExecutor;

    public Instructor(Executor executor) {
        this.taskExecutor = new QueuedExecutor(executor);
    }

    public void postToMain(java.lang.Runnable runnable) {
        this.handler.post(runnable);
    }

    @Override
    public void execute(java.lang.Runnable runnable) {
        this.taskExecutor.execute(runnable);
    }

    @Override
    public Executor getMainExecutor() {
        return this.mainExecutor;
    }

    @Override
    public QueuedExecutor getTaskExecutor() {
        return this.taskExecutor;
    }
}
