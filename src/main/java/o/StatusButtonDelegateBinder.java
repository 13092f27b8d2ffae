/*
 * Member injector for ScheduledClassStatusButtonSmall. Its static bindDelegate writes a
 * StatusButtonDelegate into the button's delegate field.
 */
package o;

import com.calmevan.schedule.digital.common.statusbutton.small.ScheduledClassStatusButtonSmall;

public final class StatusButtonDelegateBinder implements MemberInjector<ScheduledClassStatusButtonSmall> {
    // Parity counters; some paths below throw depending on their value.
    private static int mask;
    private static int guard = 1;

    /**
     * Assigns straight to the field, so the button must already exist and any earlier delegate is
     * overwritten.
     */
    public static void bindDelegate(ScheduledClassStatusButtonSmall scheduledClassStatusButtonSmall, StatusButtonDelegate delegate) {
        int i = guard + 67;
        mask = i % 128;
        scheduledClassStatusButtonSmall.delegate = delegate;
        int i2 = guard + 57;
        mask = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }
}
