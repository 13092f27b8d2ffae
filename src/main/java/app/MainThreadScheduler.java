/*
 * Runs delayed runnables on a main-looper handler, delays in milliseconds; cancel removes all of
 * that runnable's pending posts.
 */
package app;

import android.os.Handler;
import android.os.Looper;

public class MainThreadScheduler implements DelayScheduler {
    private final Handler handler = HandlerFactory.create(Looper.getMainLooper());

    @Override
    public void scheduleWithDelay(long delay, Runnable runnable) {
        this.handler.postDelayed(runnable, delay);
    }

    @Override
    public void cancel(Runnable runnable) {
        this.handler.removeCallbacks(runnable);
    }
}
