/*
 * Builds fixed-size thread pools with an unbounded queue. Each pool is wrapped so that callers
 * cannot reconfigure it.
 */
package shared;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class FallbackExecutorFactory implements ExecutorProvider
{
    private FallbackExecutorFactory() {}

    // Constructor reachable from outside this class through an access marker.
    FallbackExecutorFactory(final ExecutorFactoryAccess access) {}

    @Override
    public final ExecutorService newExecutor(final ThreadFactory threadFactory, final int n) {
        // The requested count is ignored, so every executor made this way runs one thread.
        return this.createExecutor(1, threadFactory, 1);
    }
    
    public final ExecutorService createExecutor(final int corePoolSize, final ThreadFactory threadFactory, final int n) {
        // The queue has no bound, so extra tasks wait in it and the pool never grows beyond
        // corePoolSize.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(corePoolSize, corePoolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        // Idle threads end after 60 seconds, so an unused executor holds no threads until the next
        // task arrives.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
