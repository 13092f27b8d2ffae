/*
 * Provides threading helpers: a thread-pool factory sized by CPU count, and one shared executor
 * that posts work to the Android main thread. newExecutor() creates a new pool on every call,
 * while getExecutor() always returns the executor held by the single INSTANCE.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class ContextBinder {
    private static final ContextBinder INSTANCE = new ContextBinder();
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    static final int CORE_POOL_SIZE = (CPU_COUNT + 1);
    /**
     * With 4 processors, the core size is 5 and the maximum is 9. Because the LinkedBlockingQueue
     * has no capacity bound, new tasks queue once the core threads are busy instead of adding
     * threads toward the maximum.
     */
    static final int MAXIMUM_POOL_SIZE = ((CPU_COUNT * 2) + 1);
    private final Executor mainThreadExecutor;

    // Runs tasks on the main looper
    static class MainThreadExecutor implements Executor {
        private MainThreadExecutor() {}

        @Override
        public void execute(Runnable runnable) {
            // Creates a new Handler on each call, bound to the main looper; the runnable runs
            // later on the main thread, not before execute returns.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    private ContextBinder() {
        this.mainThreadExecutor = new MainThreadExecutor();
    }

    public static ExecutorService newExecutor() {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // Core threads may time out as well, so after 1 second of idleness the pool can shrink to
        // zero threads.
        allowCoreTimeout(threadPoolExecutor, true);
        return threadPoolExecutor;
    }

    public static void allowCoreTimeout(ThreadPoolExecutor threadPoolExecutor, boolean z) {
        threadPoolExecutor.allowCoreThreadTimeOut(z);
    }

    public static Executor getExecutor() {
        return INSTANCE.mainThreadExecutor;
    }
}
