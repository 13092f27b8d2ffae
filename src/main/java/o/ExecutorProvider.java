/*
 * Holds three executors in a process-wide singleton created once: a background pool, a
 * single-thread scheduler and an executor that runs tasks on the calling thread. The inline
 * executor counts nesting depth per thread. Past a limit, it passes work to the background pool so
 * that deep nesting cannot keep growing the caller's stack. Which background pool is built depends
 * on whether the runtime name reports Android.
 */
package o;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class ExecutorProvider {
    private final ExecutorService backgroundExecutor;
    private final Executor serialExecutor;
    private final ScheduledExecutorService scheduledExecutor;
    /**
     * Built when the class initializes, so each getter returns an executor that already exists.
     */
    private static final ExecutorProvider INSTANCE = new ExecutorProvider();

    /**
     * Reads the java.runtime.name system property case-insensitively; a missing property counts as
     * not Android.
     */
    private static boolean isAndroid() {
        String property = System.getProperty("java.runtime.name");
        if (property == null) {
            return false;
        }
        return property.toLowerCase(Locale.US).contains("android");
    }

    private ExecutorProvider() {
        // On Android the pool comes from
        // NavigationUI$$ExternalSyntheticLambda4.newExecutorService; elsewhere an unbounded cached
        // thread pool is used.
        this.backgroundExecutor = !isAndroid() ? Executors.newCachedThreadPool() : NavigationUI$$ExternalSyntheticLambda4.newExecutorService();
        this.scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        this.serialExecutor = new DepthLimitedExecutor();
    }

    public static ExecutorService getBackgroundExecutor() {
        return INSTANCE.backgroundExecutor;
    }

    static ScheduledExecutorService getScheduledExecutor() {
        return INSTANCE.scheduledExecutor;
    }

    static Executor getSerialExecutor() {
        return INSTANCE.serialExecutor;
    }

    /**
     * Runs each task on the thread that calls execute, tracking that thread's nesting depth in a
     * ThreadLocal.
     */
    static class DepthLimitedExecutor implements Executor {
        private ThreadLocal<Integer> depth;

        private DepthLimitedExecutor() {
            this.depth = new ThreadLocal<>();
        }

        /**
         * A missing value counts as 0, so the first call on a thread returns 1.
         */
        private int increment() {
            ThreadLocal<Integer> threadLocal = this.depth;
            Integer num = threadLocal.get();
            if (num == null) {
                num = 0;
            }
            int intValue = num.intValue() + 1;
            threadLocal.set(Integer.valueOf(intValue));
            return intValue;
        }

        private int decrement() {
            ThreadLocal<Integer> threadLocal = this.depth;
            Integer num = threadLocal.get();
            if (num == null) {
                num = 0;
            }
            int intValue = num.intValue() - 1;
            // Removing the entry at zero stops idle threads from keeping a leftover ThreadLocal
            // value.
            if (intValue == 0) {
                threadLocal.remove();
            } else {
                threadLocal.set(Integer.valueOf(intValue));
            }
            return intValue;
        }

        // Runs inline up to 15 nested calls per thread, then hands off to the background executor.
        @Override
        public void execute(Runnable runnable) {
            int increment = increment();
            try {
                if (increment <= 15) {
                    runnable.run();
                } else {
                    ExecutorProvider.getBackgroundExecutor().execute(runnable);
                }
            } finally {
                // The finally block restores the depth even if the task throws, so a failure
                // cannot leave the thread above the limit; a 16th nested call is handed to the
                // pool yet still counts while it is handed off.
                decrement();
            }
        }
    }
}
