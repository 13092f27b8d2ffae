/*
 * Sets two fields of a SchedulingModalFragmentDigital through static helpers: delegate gets a
 * SchedulingDelegate, and internalNavigator gets a SchedulingNavigator. Each helper writes only
 * its own field, so the two can be called in either order. Both update the static state counter
 * that the class shares, and the delegate helper also updates seed.
 */
package o;

import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital;

public final class SchedulingModalFragmentInjector implements FieldInjector<SchedulingModalFragmentDigital> {
    // counters driving the inserted opaque branches
    private static int state = 0;
    private static int seed = 1;

    public static void injectDelegate(SchedulingModalFragmentDigital schedulingModalFragmentDigital, SchedulingDelegate schedulingDelegate) {
        int i = 2 % 2;
        int i2 = state + 7;
        seed = i2 % 128;
        int i3 = i2 % 2;
        schedulingModalFragmentDigital.delegate = schedulingDelegate;
        int i4 = seed + 37;
        state = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    public static void injectInternalNavigator(SchedulingModalFragmentDigital schedulingModalFragmentDigital, SchedulingNavigator schedulingNavigator) {
        int i = 2 % 2;
        int i2 = seed + 37;
        state = i2 % 128;
        int i3 = i2 % 2;
        schedulingModalFragmentDigital.internalNavigator = schedulingNavigator;
        int i4 = seed + 21;
        state = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 76 / 0;
        }
    }
}
