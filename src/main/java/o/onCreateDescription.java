/*
 * Injects a ListDataSource1 into the delegate field of a ClassWorkoutFragment through the static
 * setDelegate, which writes the field directly and advances the shared static counters.
 */
package o;

import com.calmevan.inclass.instructed.ClassWorkoutFragment;

public final class onCreateDescription implements isVirtual<ClassWorkoutFragment> {
    // Counters driving the inserted branch checks
    private static int state = 1;
    private static int seed;

    public static void setDelegate(ClassWorkoutFragment classWorkoutFragment, ListDataSource1 delegate) {
        int i = 2 % 2;
        int i2 = seed + 73;
        state = i2 % 128;
        int i3 = i2 % 2;
        // Overwrites any earlier delegate and makes no null check on the argument.
        classWorkoutFragment.delegate = delegate;
        int i4 = seed + 105;
        state = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
