/*
 * Member injector for ScheduledClassStatusButtonLarge: injectDelegate writes the given
 * StatusButtonDelegate straight into the button's delegate field.
 */
package o;

import com.calmevan.schedule.digital.common.statusbutton.large.ScheduledClassStatusButtonLarge;

public final class ScheduledClassStatusButtonLargeInjector implements FieldInjector<ScheduledClassStatusButtonLarge> {
    private static int sequence;
    private static int seed = 1;

    /**
     * Overwrites any delegate that is already set. A null button throws NullPointerException at
     * the field assignment.
     */
    public static void injectDelegate(ScheduledClassStatusButtonLarge scheduledClassStatusButtonLarge, StatusButtonDelegate delegate) {
        int i = 2 % 2;
        int i1 = seed + 51;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        scheduledClassStatusButtonLarge.delegate = delegate;
        int i3 = sequence + 87;
        seed = i3 % 128;
        int i4 = i3 % 2;
    }
}
