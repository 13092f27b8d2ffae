/*
 * Sets the delegate and OrientationRecreateHelper fields of a SelectSubscriptionFragment by direct
 * assignment through static methods, stepping the shared static counters on each call. The caller
 * chooses when each field is filled and in what order.
 */
package o;

import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragment;
import common.OrientationRecreateHelper;

public final class SelectSubscriptionFragmentInjector implements InstanceInjector<SelectSubscriptionFragment> {
    // Counters stepped on every call; their parity selects the throwing branches.
    private static int flowState = 0;
    private static int flowCounter = 1;

    public static void injectDelegate(SelectSubscriptionFragment instance, SelectSubscriptionDelegate delegate) {
        int i = 2 % 2;
        int i2 = flowCounter + 45;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // Writes straight to the field, so the caller decides when injection happens, and nothing
        // here checks for null.
        instance.delegate = delegate;
        int i4 = flowState + 41;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    public static void injectOrientationRecreateHelper(SelectSubscriptionFragment instance, OrientationRecreateHelper orientationRecreateHelper) {
        int i = 2 % 2;
        int i1 = flowState + 19;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // Also assigned directly, which requires the fragment's field to be visible from package
        // o.
        instance.orientationRecreateHelper = orientationRecreateHelper;
        if (i2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }
}
