/*
 * Member injector that sets the delegate field on a FullScreenMapFragment. The static
 * injectDelegate can be called without an injector instance; its counters are static and shared by
 * all callers.
 */
package o;

import com.calmevan.profile.post.workout.summary.map.FullScreenMapFragment;

public final class MapFragmentInjector implements MemberInjector<FullScreenMapFragment> {
    // Guard counters feeding the opaque branches below.
    private static int guardCounter = 1;
    private static int guardState;

    public static void injectDelegate(FullScreenMapFragment fullScreenMapFragment, FullScreenMapDelegate delegate) {
        int seed = 2 % 2;
        int next = guardCounter + 53;
        guardState = next % 128;
        int parity = next % 2;
        // Writing the delegate field is the only change this method makes to the fragment.
        fullScreenMapFragment.delegate = delegate;
        if (parity != 0) {
            throw null;
        }
        int after = guardState + 27;
        guardCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 43 / 0;
        }
    }
}
