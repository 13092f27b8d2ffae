/*
 * Stores a TakenBadgeBinder into a CircuitsWorkoutTakenBadge's delegate field through one static
 * method, writing the step counter from seed along the way.
 */
package app;

import com.calmevan.circuits.uicomponents.CircuitsWorkoutTakenBadge;

public final class CircuitsWorkoutTakenBadgeInjector implements Injector<CircuitsWorkoutTakenBadge> {
    // Counters that steer the guarded branches below.
    private static int step;
    private static int seed = 1;

    public static void injectDelegate(CircuitsWorkoutTakenBadge badge, TakenBadgeBinder delegate) {
        int i = 2 % 2;
        // seed is only read in this class, so i1 is always 88 and i3 always 96; both are even, so
        // neither guard is taken.
        int i1 = seed + 87;
        step = i1 % 128;
        int i2 = i1 % 2;
        badge.delegate = delegate;
        if (i2 != 0) {
            throw null;
        }
        int i3 = seed + 95;
        step = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
