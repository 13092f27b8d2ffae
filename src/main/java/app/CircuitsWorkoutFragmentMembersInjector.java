/*
 * Writes two dependencies, a delegate and a feature-toggle repository, straight into the fields of
 * a CircuitsWorkoutFragment through two static helpers. The helpers are independent of each other,
 * so callers may invoke them in either order, and each touches only its own field.
 */
package app;

import com.calmevan.inclass.circuits.inworkout.CircuitsWorkoutFragment;

public final class CircuitsWorkoutFragmentMembersInjector implements FieldInjector<CircuitsWorkoutFragment> {
    private static int roundCount = 1;
    private static int stepCount;

    public static void injectDelegate(CircuitsWorkoutFragment circuitsWorkoutFragment, CircuitsWorkoutDelegate delegate) {
        int i = 2 % 2;
        int i2 = roundCount + 13;
        stepCount = i2 % 128;
        int i3 = i2 % 2;
        // Overwrites the fragment's delegate field, and a null argument is stored without
        // complaint.
        circuitsWorkoutFragment.delegate = delegate;
        int i4 = stepCount + 61;
        roundCount = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 11 / 0;
        }
    }

    public static void injectDigitalToggleRepository(CircuitsWorkoutFragment circuitsWorkoutFragment, o.FeatureToggles digitalToggleRepository) {
        int i = 2 % 2;
        int i2 = stepCount + 71;
        roundCount = i2 % 128;
        int i3 = i2 % 2;
        // Overwrites the fragment's toggle repository field with the given instance; null is not
        // rejected here.
        circuitsWorkoutFragment.digitalToggleRepository = digitalToggleRepository;
        int i4 = stepCount + 45;
        roundCount = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }
}
