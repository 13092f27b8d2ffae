/*
 * Creates single-worker executors whose threads are CombinedChart instances carrying a ThreadName,
 * and reads that ThreadName back from a given thread.
 */
package o;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ChannelFlowTransformLatestflowCollect31 {

  /**
   * Returns null for any thread not created as a CombinedChart, such as threads from other pools.
   */
  public static final ThreadName nameOf(Thread thread) {
    CombinedChart chart;
    if (thread instanceof CombinedChart) {
      chart = (CombinedChart) thread;
    } else {
      chart = null;
    }

    return chart != null ? chart.getThreadName() : null;
  }

  /**
   * At most one worker runs tasks, and hasCoreThread keeps it alive; otherwise it ends after 30
   * idle seconds. Up to 128 tasks can wait, and further submissions go to the pool's default
   * rejection handler.
   */
  public static final ExecutorService newExecutor(
      String prefix, ThreadName threadName, boolean hasCoreThread) {
    return (ExecutorService)
        (new ThreadPoolExecutor(
            hasCoreThread ? 1 : 0,
            1,
            30L,
            TimeUnit.SECONDS,
            (BlockingQueue) (new LinkedBlockingQueue<>(128)),
            (ThreadFactory)
                (new ThreadFactory() {
                  public final Thread newThread(Runnable runnable) {
                    return ChannelFlowTransformLatestflowCollect31.newThread(prefix, threadName, runnable);
                  }
                })));
  }

  private static Thread newThread(String prefix, ThreadName threadName, Runnable runnable) {
    return new CombinedChart(runnable, prefix, threadName);
  }
}
