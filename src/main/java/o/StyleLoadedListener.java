/*
 * Holds a MapView, a StyleLayerHelper and a list of points, and once the map style has loaded
 * passes all three, with the loaded Style, to StyleLayerHelper.applyLayers. Two static counters
 * are stepped around that call.
 */
package o;

import com.mapbox.maps.MapView;
import com.mapbox.maps.Style;

import java.util.List;

public final class StyleLoadedListener implements Style.OnStyleLoaded {
    // Call counters; their parity selects the branches below.
    private static int stateA;
    private static int stateB = 1;
    public final MapView mapView;
    public final StyleLayerHelper styleLayerHelper;
    public final List zeroClockworkLayerPoints;

    public StyleLoadedListener(MapView mapView, StyleLayerHelper styleLayerHelper, List list) {
        this.mapView = mapView;
        this.styleLayerHelper = styleLayerHelper;
        this.zeroClockworkLayerPoints = list;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // stateB starts at 1 and stays odd, because each step adds an odd number and stores it mod
        // 128 in the other counter. So i is always even and the else branch runs; the first call
        // gives 106.
        int i = stateB + 105;
        stateA = i % 128;
        if (i % 2 != 0) {
            StyleLayerHelper.applyLayers(this.mapView, this.styleLayerHelper, this.zeroClockworkLayerPoints, style);
            int i1 = 31 / 0;
        } else {
            StyleLayerHelper.applyLayers(this.mapView, this.styleLayerHelper, this.zeroClockworkLayerPoints, style);
        }
        // stateA is even here, so i2 is odd and the block below is skipped; the first call stores
        // 191 % 128 = 63 in stateB.
        int i2 = stateA + 85;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
}
