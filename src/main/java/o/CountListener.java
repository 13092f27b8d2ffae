/*
 * Forwards each activity result to the held ResultTarget by casting it to a Set and passing it
 * with that target to ResultTarget.onSetResult.
 */
package o;

import java.util.Set;

public final class CountListener implements ResultListener {
    // Counters whose parity selects the throwing branches below.
    private static int callCounter;
    private static int branchCounter = 1;
    /**
     * The target handed to ResultTarget.onSetResult on every result; it is set once in the
     * constructor.
     */
    public final ResultTarget counter;

    @Override // o.ResultListener
    public final void onActivityResult(Object result) {
        int padding = 2 % 2;
        int next = callCounter + 83;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            ResultTarget.onSetResult(this.counter, (Set) result);
            throw null;
        }
        // A result that is not a Set fails the cast with ClassCastException before the target sees
        // it.
        ResultTarget.onSetResult(this.counter, (Set) result);
        int after = callCounter + 105;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public CountListener(ResultTarget counter) {
        this.counter = counter;
    }
}
