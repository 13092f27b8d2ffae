/*
 * Static setters that write dependencies straight into CircuitsWorkoutFragment fields: one method
 * sets delegate and the other sets digitalToggleRepository. Neither method touches the other's
 * field, so they can be called in any order. Each call also advances the file's two shared static
 * counters, which stay between 0 and 127.
 */
package o;

import com.calmevan.inclass.circuits.inworkout.CircuitsWorkoutFragment;

public final class CircuitsWorkoutFragment_MembersInjector implements FieldInjector<CircuitsWorkoutFragment> {
    /**
     * Static state shared by both setters; each call reads one counter and writes the other.
     */
    private static int sequence = 1;
    private static int lastSequence;

    /**
     * The field is assigned directly on both paths, and a null delegate is stored as is. A null
     * fragment throws NullPointerException at the assignment.
     */
    public static void setDelegate(CircuitsWorkoutFragment circuitsWorkoutFragment, CustomTabLoginMethodHandler$Companion delegate) {
        int i = sequence + 117;
        lastSequence = i % 128;
        if ((i % 2 != 0 ? 80 : 68) != 68) {
            try {
                circuitsWorkoutFragment.delegate = delegate;
                int i2 = 70 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        circuitsWorkoutFragment.delegate = delegate;
        int i3 = sequence + 71;
        lastSequence = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i4 = 65 / 0;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    /**
     * lastSequence is updated before the assignment, so a call with a null fragment still changes
     * it before the NullPointerException.
     */
    public static void setDigitalToggleRepository(CircuitsWorkoutFragment circuitsWorkoutFragment, FeatureToggles digitalToggleRepository) {
        int i = sequence + 25;
        lastSequence = i % 128;
        int i2 = i % 2;
        try {
            circuitsWorkoutFragment.digitalToggleRepository = digitalToggleRepository;
            int i3 = lastSequence + 77;
            sequence = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            ((Object) null).hashCode();
        } catch (Throwable th) {
            throw th;
        }
    }
}
