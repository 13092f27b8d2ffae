/*
 * Injects the leave-freestyle workout fragment's delegate: injectDelegate assigns it to
 * fragment.delegate and steps a static counter modulo 128.
 */
package o;

public final class LeaveFreestyleDelegateSetter implements MemberInjector<com.calmevan.inclass.freestyle.leaveFreestyle.LeaveFreestyleWorkoutFragment> {
    private static int counter = 1;
    private static int nextCounter;

    public static void injectDelegate(com.calmevan.inclass.freestyle.leaveFreestyle.LeaveFreestyleWorkoutFragment fragment, LeaveFreestyleDelegate delegate) {
        int i = 2 % 2;
        int step = nextCounter + 103;
        counter = step % 128;
        int parity = step % 2;
        // Replaces any earlier delegate with no check on the value.
        fragment.delegate = delegate;
        int nextStep = nextCounter + 21;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
