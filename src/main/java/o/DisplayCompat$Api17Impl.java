/*
 * Interface extending ContentInfoCompat$BuilderCompatImpl with two abstract void methods: one
 * takes a startActivity and the other a long.
 */
package o;

public interface DisplayCompat$Api17Impl extends ContentInfoCompat$BuilderCompatImpl {
    void INotificationSideChannel(startActivity startactivity);

    void valueOf(long value);
}
