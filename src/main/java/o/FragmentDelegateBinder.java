/*
 * Assigns a StacksDelegate to a StacksFragment's delegate field, acting as the member injector for
 * that fragment type.
 */
package o;

import com.calmevan.stackedclasses.digital.StacksFragment;

public final class FragmentDelegateBinder implements MemberInjector<StacksFragment> {
    // Counters updated on each call; some states take a failing branch.
    private static int seedCounter = 1;
    private static int stepCounter;

    public static void setDelegate(StacksFragment stacksFragment, StacksDelegate delegate) {
        int unused = 2 % 2;
        // stepCounter is never assigned in this class, so next is 49 on every call and seedCounter
        // becomes 49.
        int next = stepCounter + 49;
        seedCounter = next % 128;
        int parity = next % 2;
        stacksFragment.delegate = delegate;
        if (parity == 0) {
            int fault = 92 / 0;
        }
    }
}
