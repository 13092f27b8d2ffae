/*
 * Passes each loaded map Style to MapController.handleStyleLoaded, together with the controller
 * given at construction, while stepping the static seed and state counters.
 */
package o;

import com.mapbox.maps.Style;

public final class MapStyleLoader implements Style.OnStyleLoaded {
    // Counters that select opaque branches
    private static int state = 1;
    private static int seed;
    public final MapController controller;

    public MapStyleLoader(MapController mapController) {
        this.controller = mapController;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // On a first call seed is 0, so next is 55 and state becomes 55; the odd branch then hands
        // off and returns.
        int next = seed + 55;
        state = next % 128;
        boolean even = next % 2 == 0;
        if (!even) {
            MapController.handleStyleLoaded(this.controller, style);
            return;
        }
        MapController.handleStyleLoaded(this.controller, style);
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable e) {
            throw e;
        }
    }
}
