/*
 * A member-injection helper that writes a DaggerGlanceAppWidgetReceiver into the delegate field of
 * ScheduledClassStatusButtonFeatured. stateA and stateB are static counters rewritten on each
 * call.
 */
package o;

import com.calmevan.schedule.digital.thumbnail.ScheduledClassStatusButtonFeatured;

public final class ScheduledClassStatusButtonFeaturedInjector implements isVirtual<ScheduledClassStatusButtonFeatured> {
    private static int stateA = 0;
    private static int stateB = 1;

    public static void setDelegate(ScheduledClassStatusButtonFeatured scheduledClassStatusButtonFeatured, DaggerGlanceAppWidgetReceiver delegate) {
        int i = 2 % 2;
        int i2 = stateA + 91;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // The assignment replaces any delegate already set, so calling this twice keeps only the
        // second value.
        scheduledClassStatusButtonFeatured.delegate = delegate;
        int i4 = stateA + 89;
        stateB = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }
}
