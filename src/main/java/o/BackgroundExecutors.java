/*
 * Supplies three process-wide executors, all held by one instance built when the class loads. The
 * general pool is a cached thread pool, or on Android (detected from the java.runtime.name
 * property) the executor from ContextBinder.newExecutor(). A single-thread scheduler sits beside
 * it, plus an executor that runs work on the caller's thread until nesting grows too deep and then
 * hands it to the general pool.
 */
package o;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Static utility that supplies common {@link ExecutorService}'s and {@link ScheduledExecutorService}'s
 */
final class BackgroundExecutors {
    /**
     * Created in the class initializer, so every executor already exists when any accessor is
     * first called.
     */
    private static final BackgroundExecutors INSTANCE = new BackgroundExecutors();
    private final ExecutorService executorService;
    private final ScheduledExecutorService scheduledExecutor;
    private final Executor sequentialExecutor;

    public static ExecutorService executorService() {
        return INSTANCE.executorService;
    }

    static ScheduledExecutorService scheduledExecutorService() {
        return INSTANCE.scheduledExecutor;
    }

    static Executor sequentialExecutor() {
        return INSTANCE.sequentialExecutor;
    }

    private BackgroundExecutors() {
        this.executorService = !isAndroid() ?
                Executors.newCachedThreadPool() :
                ContextBinder.newExecutor();
        // One thread, so scheduled tasks run one at a time and a slow task delays the ones after
        // it.
        this.scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        this.sequentialExecutor = new NestingLimitingExecutor();
    }

    private static boolean isAndroid() {
        // The property may be absent; a null value counts as not Android.
        String rtName = System.getProperty("java.runtime.name");
        if (rtName != null) {
            // Locale.US keeps lowercasing stable under locales such as Turkish, where the default
            // rules change the letter i.
            return rtName.toLowerCase(Locale.US).contains("android");
        }
        return false;
    }

    /**
     * Runs tasks on the calling thread until the per-thread nesting depth passes
     * {@link #MAX_NESTING}; deeper tasks go to {@link BackgroundExecutors#executorService()}.
     */
    static class NestingLimitingExecutor implements Executor {
        private static final int MAX_NESTING = 15;

        /**
         * Kept per thread, so nesting on one thread never affects another; a missing value means
         * depth 0.
         */
        private ThreadLocal<Integer> depth;

        private NestingLimitingExecutor() {
            this.depth = new ThreadLocal<>();
        }

        private int enter() {
            Integer run = this.depth.get();
            // First call on a thread: null becomes 0, plus 1 gives depth 1.
            final int depth = (run == null ? Integer.valueOf(0) : run).intValue() + 1;
            this.depth.set(depth);
            return depth;
        }

        private int exit() {
            Integer run = this.depth.get();
            final int depth = (run == null ? Integer.valueOf(0) : run).intValue() - 1;
            // At zero the entry is removed rather than left stored as 0, so a thread with no
            // nesting in progress holds no value.
            if (depth == 0) {
                this.depth.remove();
            } else {
                this.depth.set(depth);
            }
            return depth;
        }

        @Override
        public void execute(Runnable run) {
            final int depth = enter();
            try {
                // Depths 1 to 15 run inline; the 16th nested call goes to the pool, whose thread
                // has its own depth starting again from 0.
                if (depth <= MAX_NESTING) {
                    run.run();
                } else {
                    BackgroundExecutors.executorService().execute(run);
                }
            } finally {
                // In finally so the depth drops even if the task throws; for an offloaded task it
                // drops right after submission.
                exit();
            }
        }
    }
}
