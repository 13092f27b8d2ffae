/*
 * Writes log lines to Android Log under the tag LOTTIE. Debug and report output appears only while
 * LogConfig.debugEnabled is true. Warnings are always written, but each distinct message is logged
 * just once.
 */
package o;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class LottieLogger implements LogHandler {
    /**
     * Static, so a message warned by any instance is suppressed for all instances; entries are
     * never removed.
     */
    private static final Set<String> loggedWarnings = new HashSet();

    @Override // o.LogHandler
    public void debug(String message) {
        logDebug(message, null);
    }

    public void logDebug(String message, Throwable throwable) {
        if (LogConfig.debugEnabled) {
            Log.d("LOTTIE", message, throwable);
        }
    }

    @Override // o.LogHandler
    public void warning(String message) {
        warning(message, null);
    }

    @Override // o.LogHandler
    public void warning(String message, Throwable throwable) {
        // Matching uses the message text only, so the same text with a different throwable is
        // still skipped.
        Set<String> set = loggedWarnings;
        if (set.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, throwable);
        set.add(message);
    }

    @Override // o.LogHandler
    public void report(String message, Throwable throwable) {
        if (LogConfig.debugEnabled) {
            Log.d("LOTTIE", message, throwable);
        }
    }
}
