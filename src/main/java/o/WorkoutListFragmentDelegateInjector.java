/*
 * Static injector that assigns the given FragmentDelegate to a WorkoutListFragment's delegate
 * field. The assignment happens before the counter checks, and both counters are updated modulo
 * 128.
 */
package o;

import com.calmevan.profile.screen.workouts.WorkoutListFragment;

public final class WorkoutListFragmentDelegateInjector implements isVirtual<WorkoutListFragment> {
    public static void injectDelegate(WorkoutListFragment instance, FragmentDelegate delegate) {
        int i = 2 % 2;
        // Starting from counterB at 0, i2 is 63, so counterA becomes 63 and i3 is 1.
        int i2 = counterB + 63;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        instance.delegate = delegate;
        if (i3 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        int i4 = counterB + 119;
        counterA = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj2 = null;
            obj2.hashCode();
            throw null;
        }
    }

    /**
     * Static and shared across all calls; counterB keeps its default of 0.
     */
    private static int counterA = 1;
    private static int counterB;
}
