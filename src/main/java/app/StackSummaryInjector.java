/*
 * Injects a StackSummaryDelegate into a StackSummary by assigning its delegate field directly.
 */
package app;

import com.calmevan.stackedclasses.digital.view.summary.StackSummary;

public final class StackSummaryInjector implements MembersInjector<StackSummary> {
    private static int counter = 1;
    private static int state = 0;

    public static void setDelegate(StackSummary stackSummary, StackSummaryDelegate delegate) {
        // The counter updates have no effect on the injected value.
        int i = 2 % 2;
        // Both static counters stay in 0..127. For example, from state 0, counter becomes 81 and
        // state becomes 158 mod 128 = 30.
        int stepped = state + 81;
        counter = stepped % 128;
        int parity = stepped % 2;
        stackSummary.delegate = delegate;
        int steppedAgain = counter + 77;
        state = steppedAgain % 128;
        int parityAgain = steppedAgain % 2;
    }
}
