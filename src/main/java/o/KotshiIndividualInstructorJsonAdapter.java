/*
 * Injects a ViewDelegate into a GuestPassFragment by assigning it to the fragment's delegate
 * field, with counter updates before and after the assignment.
 */
package o;

import com.calmevan.guestpass.platform.digital.GuestPassFragment;

public final class KotshiIndividualInstructorJsonAdapter implements ObjectBinder<GuestPassFragment> {
    // Counters that drive the parity checks below.
    private static int stepState = 1;
    private static int stepCount;

    public static void bind(GuestPassFragment target, o.ViewDelegate viewModel) {
        int i = 2 % 2;
        int next = stepState + 101;
        stepCount = next % 128;
        int parity = next % 2;
        // A direct field write with no null check: a null viewModel clears the delegate, and a
        // null target throws NullPointerException.
        target.delegate = viewModel;
        int after = stepCount + 9;
        stepState = after % 128;
        int afterParity = after % 2;
    }
}
