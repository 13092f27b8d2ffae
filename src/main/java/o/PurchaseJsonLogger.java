/*
 * A set of static logging entry points, each taking an EventCallback plus the values to record.
 * Every method body is empty, so a call has no effect, and nothing is read from or passed to the
 * callback.
 */
package o;

public final class PurchaseJsonLogger {
    public static void logName(EventCallback callback, String str) {
    }

    /**
     * Deprecated; logInputWithDetails takes the same InputInfo together with an InputDetails.
     */
    @Deprecated
    public static void logInput(EventCallback callback, InputInfo info) {
    }

    public static void logInputWithDetails(EventCallback callback, InputInfo info, InputDetails details) {
    }

    public static void logChange(EventCallback callback, ChangeInfo change) {
    }

    public static void logOptions(EventCallback callback, CustomGeometrySourceOptions customGeometrySourceOptions) {
    }

    public static void logObjectWithTime(EventCallback callback, Object obj, long j) {
    }

    public static void logTimeAndCount(EventCallback callback, long j, int i) {
    }

    public static void logError(EventCallback callback, Exception exc) {
    }

    public static void logOtherOptions(EventCallback callback, CustomGeometrySourceOptions customGeometrySourceOptions) {
    }

    public static void logNameWithTimes(EventCallback callback, String str, long j, long j2) {
    }

    public static void logCountAndTime(EventCallback callback, int i, long j) {
    }
}
