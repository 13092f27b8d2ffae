/*
 * Handles Mapbox map clicks by passing the tapped Point and the stored Function0 to
 * MapClickHandler.handleClick and returning its boolean.
 */
package o;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;

import kotlin.jvm.functions.Function0;

public final class InstrumentDataBuilder implements OnMapClickListener {
    // Call counters; their parity decides the branches below.
    private static int sequenceState;
    private static int seedState = 1;
    public final Function0 callback;

    public InstrumentDataBuilder(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final boolean onMapClick(Point point) {
        int i = 2 % 2;
        int i2 = seedState + 109;
        sequenceState = i2 % 128;
        if (i2 % 2 != 0) {
            MapClickHandler.handleClick(this.callback, point);
            throw null;
        }
        // This boolean goes back to the Mapbox gestures plugin, whose listener contract uses it to
        // say whether the click was consumed.
        boolean iconSize = MapClickHandler.handleClick(this.callback, point);
        int i3 = sequenceState + 125;
        seedState = i3 % 128;
        int i4 = i3 % 2;
        return iconSize;
    }
}
