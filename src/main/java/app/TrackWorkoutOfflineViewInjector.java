/*
 * Performs member injection for the offline workout tracking view: setDelegate assigns the
 * delegate to the view's field directly, so a null view throws NullPointerException and a null
 * delegate is kept as given.
 */
package app;

import com.calmevan.justworkout.platform.digital.offline.TrackWorkoutOfflineView;

public final class TrackWorkoutOfflineViewInjector implements FieldInjector<TrackWorkoutOfflineView> {
    // Counters behind the obfuscator's opaque branch checks.
    private static int stateA = 1;
    private static int stateB;

    public static void setDelegate(TrackWorkoutOfflineView trackWorkoutOfflineView, TrackWorkoutOfflineDelegate delegate) {
        int i = 2 % 2;
        int i1 = stateB + 69;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        trackWorkoutOfflineView.delegate = delegate;
        if (i2 == 0) {
            int i3 = 31 / 0;
        }
        int i3 = stateB + 51;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }
}
