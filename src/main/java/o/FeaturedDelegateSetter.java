/*
 * Assigns a status delegate to the delegate field of a featured scheduled-class button, as a
 * static member-injection helper that also updates a shared counter on each call.
 */
package o;

import com.calmevan.schedule.digital.thumbnail.ScheduledClassStatusButtonFeatured;

public final class FeaturedDelegateSetter implements FieldInjector<ScheduledClassStatusButtonFeatured> {
    // Rolling counters; their parity decides whether the trailing trap below runs.
    private static int primaryCounter = 1;

    private static int secondaryCounter;

    public static void setDelegate(ScheduledClassStatusButtonFeatured scheduledClassStatusButtonFeatured, ScheduledClassStatusDelegate delegate) {
        // primaryCounter is private and never written here, so from its initial 1 this sum is
        // always 72, and secondaryCounter becomes 72.
        int i = primaryCounter + 71;
        secondaryCounter = i % 128;
        boolean trap = i % 2 != 0;
        scheduledClassStatusButtonFeatured.delegate = delegate;
        if (trap) {
            int i2 = 26 / 0;
        }
    }
}
