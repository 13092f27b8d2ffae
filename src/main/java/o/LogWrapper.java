/*
 * Process-wide gate in front of android.util.Log: each method forwards only when logging is
 * enabled and the call's priority is at least the minimum level, returning Log's result, or 0 when
 * suppressed.
 */
package o;

import android.util.Log;

public class LogWrapper {
    protected static LogWrapper instance = new LogWrapper();
    /**
     * Volatile so a change made on one thread is seen by logging calls on others.
     */
    private volatile boolean enabled;
    private volatile int level;

    private LogWrapper() {
        super();
        this.enabled = true;
        // Level 4 matches Log.INFO, so by default d (3) is dropped while i, w and e (4, 5, 6)
        // pass.
        this.level = 4;
    }

    int d(String tag, String msg) {
        if(this.enabled && this.level <= 3) {
            return Log.d(tag, msg);
        }

        return 0;
    }

    int e(String tag, String msg) {
        if(this.enabled && this.level <= 6) {
            return Log.e(tag, msg);
        }

        return 0;
    }

    int e(String tag, String msg, Throwable tr) {
        if(this.enabled && this.level <= 6) {
            return Log.e(tag, msg, tr);
        }

        return 0;
    }

    int i(String tag, String msg) {
        if(this.enabled && this.level <= 4) {
            return Log.i(tag, msg);
        }

        return 0;
    }

    int w(String tag, String msg) {
        if(this.enabled && this.level <= 5) {
            return Log.w(tag, msg);
        }

        return 0;
    }

    int w(String tag, Throwable tr) {
        if(this.enabled && this.level <= 5) {
            return Log.w(tag, tr);
        }

        return 0;
    }

    public static LogWrapper getInstance() {
        return LogWrapper.instance;
    }
}
