/*
 * Keeps one process-wide ExecutorServiceFactory, read through getInstance(), which starts as the
 * built-in DefaultFactory. The default builds fixed-size ThreadPoolExecutors with an unbounded
 * queue whose threads may all time out after 60 idle seconds, and returns them behind an
 * unconfigurable wrapper.
 */
package app;

import o.ExecutorServiceFactory;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorFactory {
    private static final ExecutorServiceFactory DEFAULT = new DefaultFactory();
    /**
     * volatile so that any write to this field is seen at once by every thread reading it through
     * getInstance().
     */
    private static volatile ExecutorServiceFactory instance = DEFAULT;

    static class DefaultFactory implements ExecutorServiceFactory {
        private DefaultFactory() {
        }

        @Override
        public ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, ExecutorOptions handler) {
            // A single-thread executor is a fixed pool of size one, so tasks run one at a time in
            // submission order.
            return newFixedExecutor(1, threadFactory, handler);
        }

        public ExecutorService newFixedExecutor(int nThreads, ThreadFactory threadFactory, ExecutorOptions handler) {
            // Core and maximum sizes are equal and the LinkedBlockingQueue has no bound, so extra
            // tasks wait in the queue instead of spawning threads or being rejected.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(nThreads, nThreads, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
            // Lets even core threads exit after 60 idle seconds, so an unused pool ends up holding
            // no threads.
            executor.allowCoreThreadTimeOut(true);
            // The wrapper stops callers from casting back to ThreadPoolExecutor and changing pool
            // sizes or timeouts.
            return Executors.unconfigurableExecutorService(executor);
        }
    }

    public static ExecutorServiceFactory getInstance() {
        return instance;
    }
}
