/*
 * Static factory that widens an int to double and builds a Violation from it through
 * Violation.values.INotificationSideChannel.
 */
package o;

public final class ActionCallbackBroadcastReceiver {
    public static final Violation cancel(int i) {
        return cancel((double) i);
    }

    public static final Violation cancel(double d) {
        return Violation.values.INotificationSideChannel(d);
    }
}
