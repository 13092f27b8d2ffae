/*
 * Dagger members injector for FoundDeviceView: the static injectDelegate() writes a HeartRateState
 * into the view's delegate field, and the counters around it change no injected state.
 */
package o;

import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.found.FoundDeviceView;

public final class FoundDeviceViewMembersInjector implements isVirtual<FoundDeviceView> {
    // Counters that only feed the bookkeeping arithmetic below
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    public static void injectDelegate(FoundDeviceView foundDeviceView, HeartRateState heartRateState) {
        int i2 = 2 % 2;
        int i3 = primaryCounter + 63;
        secondaryCounter = i3 % 128;
        int i5 = i3 % 2;
        // Direct field assignment, so delegate must be non-private, and a null heartRateState is
        // stored as is.
        foundDeviceView.delegate = heartRateState;
        int i4 = secondaryCounter + 105;
        primaryCounter = i4 % 128;
        int i6 = i4 % 2;
    }
}
