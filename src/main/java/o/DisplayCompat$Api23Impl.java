/*
 * Holds one static method whose empty body ignores both of its arguments.
 */
package o;

public final class DisplayCompat$Api23Impl {
    public static void INotificationSideChannel(DisplayCompat$Api17Impl displayCompat$Api17Impl, long value) {
    }
}
