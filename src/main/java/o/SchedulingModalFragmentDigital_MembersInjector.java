/*
 * Static helpers that set dependencies on a SchedulingModalFragmentDigital by writing its fields
 * directly. The fields must therefore be reachable from package o. Each helper writes exactly one
 * field and does nothing else to the fragment. A null fragment throws NullPointerException at the
 * assignment.
 */
package o;

import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital;

public final class SchedulingModalFragmentDigital_MembersInjector implements FieldInjector<SchedulingModalFragmentDigital> {
    // Counters driven by inserted arithmetic; they do not affect the injected values.
    private static int seed = 1;
    private static int counter = 0;

    /**
     * Stores baseSettings as the fragment's delegate field. The value is not checked, so null is
     * stored as given.
     */
    public static void injectDelegate(SchedulingModalFragmentDigital schedulingModalFragmentDigital, BaseSettings baseSettings) {
        int current;
        try {
            current = seed;
        } catch (Exception e) {
            throw e;
        }
        // seed is private and never reassigned, so it stays 1. That makes i 68 and counter 68, and
        // i is even, so i2 is 15 and the branch after the assignment is not entered.
        int i = current + 67;
        int i1 = i % 128;
        int i2;
        try {
            counter = i1;
            i2 = i % 2 != 0 ? 31 : 15;
        } catch (Exception e) {
            throw e;
        }
        schedulingModalFragmentDigital.delegate = baseSettings;
        if (i2 != 15) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Stores internalNavigator on the fragment. With seed fixed at 1, counter becomes 118 before
     * the write and 64 after it.
     */
    public static void injectInternalNavigator(SchedulingModalFragmentDigital schedulingModalFragmentDigital, InternalNavigator internalNavigator) {
        int i = seed + 117;
        counter = i % 128;
        int i1 = i % 2;
        try {
            schedulingModalFragmentDigital.internalNavigator = internalNavigator;
        } catch (Exception e) {
            throw e;
        }
        int i2 = seed + 63;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }
}
