/*
 * Keeps one process-wide instance that forwards post, execute and main-thread checks to an active
 * delegate, which starts as a StandardTaskExecutor. The two static Executor adapters look up the
 * singleton on every call, so they work no matter how early they are fetched.
 */
package internal;

import java.util.concurrent.Executor;

public class AppTaskExecutor extends TaskExecutorBase {

    private static volatile AppTaskExecutor instance;

    private static final Executor firstExecutor = task -> getInstance().execute(task);
    private static final Executor secondExecutor = task -> getInstance().post(task);

    public static Executor getExecuteExecutor() {
        return firstExecutor;
    }

    public static Executor getPostExecutor() {
        return secondExecutor;
    }

    private final TaskExecutorBase delegate = new StandardTaskExecutor();

    private TaskExecutorBase activeDelegate = delegate;

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside the lock stops two racing threads from creating two instances.
     */
    public static AppTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (AppTaskExecutor.class) {
            if (instance == null) {
                instance = new AppTaskExecutor();
            }
        }

        return instance;
    }

    private AppTaskExecutor() {
    }

    @Override
    public void post(java.lang.Runnable task) {
        activeDelegate.post(task);
    }

    @Override
    public void execute(java.lang.Runnable task) {
        activeDelegate.execute(task);
    }

    @Override
    public boolean isMainThread() {
        return activeDelegate.isMainThread();
    }
}
