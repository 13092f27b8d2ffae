/*
 * Exposes one main-thread executor. Holder builds a HandlerExecutor on the main Looper. The
 * executor goes through ExecutorPlugins.create once and through ExecutorPlugins.get on every get()
 * call.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Utility class for {@link MainExecutor}
 */
public final class MainExecutors {
  private static final MainExecutor executor = ExecutorPlugins.create(
      new Callable<MainExecutor>() {
        @Override public MainExecutor call() throws Exception {
          return Holder.executor;
        }
      });

  public static MainExecutor get() {
    return ExecutorPlugins.get(executor);
  }

  /**
   * Holder is initialized only when the Callable first reads its field, so the Handler is not
   * created before then.
   */
  static final class Holder {
    static final MainExecutor executor =
        new HandlerExecutor(new Handler(Looper.getMainLooper()), false);
  }
}
