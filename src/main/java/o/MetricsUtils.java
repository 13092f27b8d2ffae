/*
 * Gives fixed answers for MetricsData: attach does nothing, isEnabled always returns true,
 * isAttached always returns false, and getMetrics always returns null, whatever the arguments.
 */
package o;

public final class MetricsUtils {
    public static void attach(final MetricsData metricsData, final MetricsListener metricsListener) {
    }

    public static boolean isEnabled(final MetricsData metricsData) {
        return true;
    }

    public static boolean isAttached(final MetricsData metricsData, final MetricsListener metricsListener) {
        return false;
    }

    public static MetricsResult getMetrics(final MetricsData metricsData) {
        return null;
    }
}
