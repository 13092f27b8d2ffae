/*
 * Field injector that sets the delegate on a MuscleGroupsFocusedList. Besides the assignment, it
 * only advances two static counters modulo 128.
 */
package o;

import com.calmevan.movements.digital.bodyfocus.MuscleGroupsFocusedList;

public final class MuscleGroupsFocusedListInjector implements FieldInjector<MuscleGroupsFocusedList> {
    // Counters for the opaque branch checks below
    private static int branchSeed = 1;
    private static int branchState;

    public static void setDelegate(MuscleGroupsFocusedList muscleGroupsFocusedList, MuscleGroupsFocusedListDelegate delegate) {
        int zero = 2 % 2;
        int step = branchState + 111;
        branchSeed = step % 128;
        int parity = step % 2;
        muscleGroupsFocusedList.delegate = delegate;
        // From branchState 0, branchSeed first becomes 111, then branchState becomes (111 + 81) %
        // 128 = 64.
        int nextStep = branchSeed + 81;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
