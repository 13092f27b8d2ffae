/*
 * Injects a TileRegionLoadOptions into the delegate field of a HrmDisconnectedExpandedView through
 * the static setDelegate, which also advances the shared static counters.
 */
package o;

import com.calmevan.inclass.circuits.heartrate.HrmDisconnectedExpandedView;

public final class onClosedIdempotent implements isVirtual<HrmDisconnectedExpandedView> {
    // Counters driving the inserted branch checks
    private static int seed;
    private static int state = 1;

    public static void setDelegate(HrmDisconnectedExpandedView instance, TileRegionLoadOptions tileRegionLoadOptions) {
        int i = 2 % 2;
        int i2 = seed + 79;
        state = i2 % 128;
        int i3 = i2 % 2;
        // This is a direct field write, so it replaces any earlier delegate and does no null
        // check.
        instance.delegate = tileRegionLoadOptions;
        int i4 = seed + 113;
        state = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 51 / 0;
        }
    }
}
