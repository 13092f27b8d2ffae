/*
 * Static helpers for timing and text: a monotonic clock read, locale-independent number
 * formatting, empty-string checks and a shared no-op TimingHook.
 */
package o;

import java.util.Locale;

final class TimingUtils {
    private static final TimingHook NOOP = createNoOp();
    private static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger(TimingUtils.class.getName());

    private TimingUtils() {
    }

    static long nanoTime() {
        return System.nanoTime();
    }

    static String formatDouble(double d) {
        // Four significant digits with a '.' separator whatever the default locale; 3.14159 gives
        // "3.142" and 1234567.0 gives "1.235e+06".
        return String.format(Locale.ROOT, "%.4g", Double.valueOf(d));
    }

    static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    static String emptyToNull(String str) {
        if (isEmpty(str)) {
            return null;
        }
        return str;
    }

    private static TimingHook createNoOp() {
        return new NoOpImpl();
    }

    static final class NoOpImpl implements TimingHook {
        private NoOpImpl() {
        }
    }
}
