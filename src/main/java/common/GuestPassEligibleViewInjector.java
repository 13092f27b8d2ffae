/*
 * Stores a GuestPassDelegate into the view's delegate field. Each call also sets branchState from
 * branchSeed, and the parity of branchSeed + 123 picks which of two branches makes the same
 * assignment.
 */
package common;

import com.calmevan.guestpass.platform.digital.GuestPassEligibleView;

public final class GuestPassEligibleViewInjector implements Injector<GuestPassEligibleView> {
    private static int branchSeed;
    private static int branchState = 1;

    public static void injectDelegate(GuestPassEligibleView view, GuestPassDelegate delegate) {
        // With branchSeed at its default 0, i is 123 and branchState becomes 123. Because i is
        // odd, the ternary yields 88 and the else branch does the assignment.
        int i = branchSeed + 123;
        branchState = i % 128;
        if ((i % 2 == 0 ? 9 : 88) != 88) {
            view.delegate = delegate;
            // Always throws a NullPointerException on this branch.
            int length = ((Object[]) null).length;
        } else {
            view.delegate = delegate;
        }
    }
}
