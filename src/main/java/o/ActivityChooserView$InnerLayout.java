/*
 * Static helpers that forward to an ActivityChooserView, bridging boxed values and its int
 * accessors.
 */
package o;

public final class ActivityChooserView$InnerLayout {
    public static Object INotificationSideChannel(ActivityChooserView view) {
        return view.boxedValue();
    }

    public static Integer valueOf(ActivityChooserView view) {
        return view.cancel();
    }

    public static void cancel(ActivityChooserView view, int i) {
        view.INotificationSideChannel(i);
    }

    public static void INotificationSideChannel(ActivityChooserView view, Object value) {
        // The value must be a Number. A null throws NullPointerException, and a fractional value
        // is truncated by intValue, so 2.9 is stored as 2.
        view.valueOf(((Number) value).intValue());
    }
}
