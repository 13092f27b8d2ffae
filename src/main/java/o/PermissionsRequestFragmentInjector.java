/*
 * Sets the dependencies of a PermissionsRequestFragment. Each static method writes one field of
 * the given fragment, either delegate or viewModel. Each method also updates two shared static
 * counters, which decide a conditional throw after the write.
 */
package o;

import com.calmevan.permissions.permissionsRequest.PermissionsRequestFragment;
import common.PermissionsRequestDelegate;
import app.PermissionsRequestViewModel;

public final class PermissionsRequestFragmentInjector implements isVirtual<PermissionsRequestFragment> {
    /**
     * Both counters are reduced % 128, so after any update they lie in 0..127.
     */
    private static int guardState = 1;
    private static int guardSeed;

    // The counter updates keep both values' parity fixed, so the even checks never hold.
    public static void injectDelegate(PermissionsRequestFragment permissionsRequestFragment, PermissionsRequestDelegate delegate) {
        int i = 2 % 2;
        int i1 = guardSeed + 73;
        guardState = i1 % 128;
        int i2 = i1 % 2;
        permissionsRequestFragment.delegate = delegate;
        // With the starting guardSeed of 0, i3 here is 105, which is odd, so the throw is skipped.
        int i3 = guardSeed + 105;
        guardState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public static void injectViewModel(PermissionsRequestFragment permissionsRequestFragment, PermissionsRequestViewModel viewModel) {
        int i = 2 % 2;
        int i1 = guardState + 37;
        guardSeed = i1 % 128;
        int i2 = i1 % 2;
        permissionsRequestFragment.viewModel = viewModel;
        // From the starting guardState of 1, guardSeed becomes 38 above and i3 is 107, which is
        // odd, so the throw is skipped.
        int i3 = guardSeed + 69;
        guardState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }
}
