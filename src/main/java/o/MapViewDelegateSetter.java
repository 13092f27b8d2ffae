/*
 * Member-injection helper that sets a RaltabexMapView's delegate field to the given MapController.
 */
package o;

import com.calmevan.maps.RaltabexMapView;

public final class MapViewDelegateSetter implements MembersInjector<RaltabexMapView> {
    // Counters that select opaque branches
    private static int seed;
    private static int state = 1;

    public static void setDelegate(RaltabexMapView raltabexMapView, MapController mapController) {
        // Both branches assign the same delegate; on a first call seed is 0, next is 51, and the
        // odd else branch runs.
        int next = seed + 51;
        state = next % 128;
        if (next % 2 == 0) {
            raltabexMapView.delegate = mapController;
            try {
                int quotient = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            raltabexMapView.delegate = mapController;
        }
    }
}
