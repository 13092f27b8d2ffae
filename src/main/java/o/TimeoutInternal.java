/*
 * Runs Callbacks.runAction each time it is executed and updates the shared static counters around
 * the call.
 */
package o;

public final class TimeoutInternal implements ActionCallback {
    // Counters whose parity selects the failing branch below.
    private static int branchCounter = 1;
    private static int callCounter;

    @Override // o.ActionCallback
    public final void execute() {
        int padding = 2 % 2;
        int next = callCounter + 21;
        branchCounter = next % 128;
        int parity = next % 2;
        // The action runs before the parity check, so it has already happened when that branch is
        // reached.
        Callbacks.runAction();
        if (parity == 0) {
            int failure = 21 / 0;
        }
    }
}
