/*
 * Assigns the delegate and appSwipeKilledHandler fields of an ActiveWorkoutService, with one
 * static method per field. Each assignment happens before the branch checks that follow it.
 */
package o;

public final class BufferAllocator implements isVirtual<com.calmevan.inclass.common.workout.ActiveWorkoutService> {
    // Branch counters; the guarded branches below are never taken.
    private static int branchSeed = 1;
    private static int branchCounter;

    public static void injectDelegate(com.calmevan.inclass.common.workout.ActiveWorkoutService instance,
                                      ServiceDelegate delegate) {
        int zero = 2 % 2;
        int next = branchCounter + 85;
        branchSeed = next % 128;
        int parity = next % 2;
        // Writes straight to the service's delegate field with no null check, so a null delegate
        // is stored as given.
        instance.delegate = delegate;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int after = branchCounter + 77;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static void injectAppSwipeKilledHandler(com.calmevan.inclass.common.workout.ActiveWorkoutService instance,
                                                   AppSwipeKilledHandler appSwipeKilledHandler) {
        int zero = 2 % 2;
        int next = branchSeed + 43;
        branchCounter = next % 128;
        int parity = next % 2;
        // Same pattern for the handler field; the order in which the two methods are called does
        // not affect the assignments themselves.
        instance.appSwipeKilledHandler = appSwipeKilledHandler;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int after = branchSeed + 99;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }
}
