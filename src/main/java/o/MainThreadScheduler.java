package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Provides the scheduler bound to the main looper.
 */
public final class MainThreadScheduler {
  private static final Scheduler MAIN_THREAD = Schedulers.initMainThreadScheduler(new Callable<Scheduler>() {
    @Override public Scheduler call() throws Exception {
      return MainThreadHolder.INSTANCE;
    }
  });

  public static Scheduler mainThread() {
    return Schedulers.mainThread(MAIN_THREAD);
  }

  /**
   * Allows us to only create the scheduler when its needed.
   */
  static final class MainThreadHolder {
    /**
     * Bound to the main Looper, so scheduled work runs on the main thread no matter which thread
     * schedules it.
     */
    static final Scheduler INSTANCE = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
  }
}
