/*
 * Assigns a ProgramMenuDelegate to the delegate field of an InProgressProgramOverflowMenuPopup.
 * The static injectDelegate makes the assignment and then steps the shared static counters,
 * testing the parity of each new value.
 */
package app;

import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramOverflowMenuPopup;

public final class PopupDelegateInjector implements MemberInjector<InProgressProgramOverflowMenuPopup> {
    // Branch counters updated on every call
    private static int flowCounter = 1;
    private static int flowState = 0;

    public static void injectDelegate(InProgressProgramOverflowMenuPopup popup, ProgramMenuDelegate delegate) {
        int seed = 2 % 2;
        // From flowState 0, next is 25, so flowCounter becomes 25 and parity is 1.
        int next = flowState + 25;
        flowCounter = next % 128;
        int parity = next % 2;
        popup.delegate = delegate;
        if (parity == 0) {
            int fault = 12 / 0;
        }
        int after = flowCounter + 97;
        flowState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
