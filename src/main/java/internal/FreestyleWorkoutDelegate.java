/*
 * Injects a WorkoutDelegate into a FreestyleWorkoutFragment by assigning the fragment's delegate
 * field from a static helper.
 */
package internal;

import com.calmevan.inclass.freestyle.FreestyleWorkoutFragment;

public final class FreestyleWorkoutDelegate implements FieldInjector<FreestyleWorkoutFragment> {
    // Counters driving the opaque branch checks below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    public static void setDelegate(FreestyleWorkoutFragment instance, WorkoutDelegate delegate) {
        int i = 2 % 2;
        int i1 = secondaryCounter + 117;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        // This is a plain assignment with no null check, and the fragment field must be public to
        // be reachable from this package.
        instance.delegate = delegate;
        int i3 = secondaryCounter + 33;
        primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 40 / 0;
        }
    }
}
