/*
 * ThreadPoolExecutor with a fixed configuration; the FirebaseAnalytics, int and long arguments are
 * ignored.
 */
package o;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class getControlsModeFromLong extends ThreadPoolExecutor {
    public getControlsModeFromLong(FirebaseAnalytics firebaseAnalytics, int i, int i2, long j, TimeUnit timeUnit, BlockingQueue blockingQueue) {
        // Core size 0 and maximum size 1 allow at most one thread, which exits after being idle
        // for 30 units of timeUnit.
        super(0, 1, 30L, timeUnit, blockingQueue);
    }
}
