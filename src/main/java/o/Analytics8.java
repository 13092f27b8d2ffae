/*
 * Assigns an Analytics9 delegate to a ScheduledClassStatusButtonSmall through its public delegate
 * field.
 */
package o;

import com.calmevan.schedule.digital.common.statusbutton.small.ScheduledClassStatusButtonSmall;

public final class Analytics8 implements isVirtual<ScheduledClassStatusButtonSmall> {
    // Opaque counters that only feed the parity check below.
    private static int counter;
    private static int state = 1;

    public static void injectDelegate(final ScheduledClassStatusButtonSmall button, final Analytics9 delegate) {
        int i = 2 % 2;
        int i1 = counter + 95;
        state = i1 % 128;
        int i2 = i1 % 2;
        // Overwrites any earlier delegate. A null button raises NullPointerException here, before
        // the field is set.
        button.delegate = delegate;
        int i3 = counter + 15;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
