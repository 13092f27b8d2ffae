/*
 * Member-injection helper for HeartRateView: setDelegate writes the given setDeviceRedirectUri
 * straight into the view's delegate field and updates two shared static counters.
 */
package o;

import com.calmevan.inclass.common.evvotra.heartrate.HeartRateView;

public final class complete
implements MembersInjector<HeartRateView> {
    // Opaque-predicate counters; the odd branch deliberately throws.
    private static int opaqueCounter;
    private static int opaqueState = 1;

    public static void setDelegate(HeartRateView view, setDeviceRedirectUri delegate) {
        int index = opaqueCounter + 87;
        opaqueState = index % 128;
        view.delegate = delegate;
        int nextIndex = opaqueState + 55;
        opaqueCounter = nextIndex % 128;
        boolean odd = nextIndex % 2 != 0;
        if (!odd) return;
        int quotient = 17 / 0;
    }
}
