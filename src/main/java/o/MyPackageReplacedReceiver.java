/*
 * Static helpers that turn a number into a GlanceAppWidgetReceiver through its cancel member:
 * majorUnits goes through INotificationSideChannel, minorUnits through values.
 */
package o;

public final class MyPackageReplacedReceiver {
    public static final GlanceAppWidgetReceiver majorUnits(double d) {
        return GlanceAppWidgetReceiver.cancel.INotificationSideChannel(d);
    }

    /**
     * The int overloads widen to double and reuse the double versions, so 5 and 5.0 give the same
     * result.
     */
    public static final GlanceAppWidgetReceiver majorUnits(int i) {
        return majorUnits((double) i);
    }

    public static final GlanceAppWidgetReceiver minorUnits(double d) {
        return GlanceAppWidgetReceiver.cancel.values(d);
    }

    public static final GlanceAppWidgetReceiver minorUnits(int i) {
        return minorUnits((double) i);
    }
}
