/*
 * Injects a WeekAheadDelegate into a WeekAheadFragment by assigning its delegate field directly,
 * updating the shared static counters before and after the assignment.
 */
package app;

import com.calmevan.trainingprograms.digital.weekahead.WeekAheadFragment;

public final class WeekAheadFragmentInjector implements FieldInjector<WeekAheadFragment> {
    // Parity counters that guard the throwing branches.
    private static int guardState;
    private static int guardSeed = 1;

    public static void injectMembers(WeekAheadFragment weekAheadFragment, WeekAheadDelegate delegate) {
        int i = 2 % 2;
        int step = guardSeed + 101;
        guardState = step % 128;
        int parity = step % 2;
        // The fragment holds the delegate before the final parity check runs.
        weekAheadFragment.delegate = delegate;
        int next = guardSeed + 39;
        guardState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
