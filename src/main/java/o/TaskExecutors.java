/*
 * Routes task execution through one lazily created shared instance. runSerial, runParallel and
 * isSerialThread forward to a delegate TaskRunner that the constructor sets to a new
 * DefaultTaskRunner. The two static executors look up the shared instance when each task is
 * submitted, so obtaining them does not create it.
 */
package o;

import java.util.concurrent.Executor;

public class TaskExecutors extends TaskRunner {

    /**
     * volatile lets the unlocked read in getInstance see a fully constructed object published by
     * another thread.
     */
    private static volatile TaskExecutors instance;
    private static final Executor serialExecutor = runnable -> getInstance().runSerial(runnable);
    private static final Executor parallelExecutor = runnable -> getInstance().runParallel(runnable);

    private final TaskRunner defaultTaskExecutor;
    private TaskRunner delegate;

    private TaskExecutors() {
        defaultTaskExecutor = new DefaultTaskRunner();
        delegate = defaultTaskExecutor;
    }

    public static TaskExecutors getInstance() {
        // A fast path without locking once the instance exists.
        if (instance != null) {
            return instance;
        }

        synchronized (TaskExecutors.class) {
            // Checked again under the lock, so two threads racing past the first check create only
            // one instance.
            if (instance == null) {
                instance = new TaskExecutors();
            }
        }
        return instance;
    }

    @Override
    public void runParallel(Runnable runnable) {
        delegate.runParallel(runnable);
    }

    @Override
    public void runSerial(Runnable runnable) {
        delegate.runSerial(runnable);
    }

    /**
     * Returns an Executor that hands each task to {@link #runSerial(Runnable)} of the shared instance.
     */
    public static Executor getSerialExecutor() {
        return serialExecutor;
    }

    /**
     * Returns an Executor that hands each task to {@link #runParallel(Runnable)} of the shared instance.
     */
    public static Executor getParallelExecutor() {
        return parallelExecutor;
    }

    @Override
    public boolean isSerialThread() {
        return delegate.isSerialThread();
    }
}
