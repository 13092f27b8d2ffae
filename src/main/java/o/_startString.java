/*
 * Member injector for PermissionsRequestFragment whose static methods write the delegate and
 * viewModel fields directly into a given fragment. Each method steps the indexA and indexB
 * counters as it goes.
 */
package o;

import com.calmevan.permissions.permissionsRequest.PermissionsRequestFragment;

public final class _startString implements MembersInjector<PermissionsRequestFragment> {
    public static void setDelegate(PermissionsRequestFragment instance, _startNegativeNumber delegate) {
        int current = indexA;
        int advanced = 15 + current;
        int wrapped = advanced % 128;
        indexB = wrapped;
        int i = advanced % 2 != 0 ? 0 : 1;
        // The field is assigned before the counter check, so the fragment is updated whatever the
        // parity.
        instance.delegate = delegate;
        if (i == 0) {
            Object[] objArray = null;
            int length = objArray.length;
        }

    }

    public static void setViewModel(PermissionsRequestFragment instance, _startArrayScope viewModel) {
        int current = indexA;
        int advanced = 113 + current;
        int wrapped = advanced % 128;
        indexB = wrapped;
        int i = advanced % 2;
        // Both branches store viewModel in the same way; only the counter state differs from call
        // to call.
        if (i != 1) {
            instance.viewModel = viewModel;

        } else {
            instance.viewModel = viewModel;
            Object[] objArray = null;
            int length = objArray.length;
        }


    }

    // Counters stepped on each call; their parity selects the branch taken.
    private static int indexA = 1;
    private static int indexB;
}
