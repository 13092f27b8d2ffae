/*
 * Member injector for StacksFragment. injectDelegate writes the given StacksFragmentDelegate
 * straight into the fragment's delegate field, so it has to run before the fragment reads that
 * field.
 */
package common;

import com.calmevan.stackedclasses.digital.StacksFragment;
import com.calmevan.stackedclasses.digital.StacksFragmentDelegate;

public final class StacksFragmentMembersInjector implements FieldInjector<StacksFragment> {
    // Step counters; their parity decides whether a call throws.
    private static int count = 0;
    private static int shadowCount = 1;

    public static void injectDelegate(StacksFragment stacksFragment, StacksFragmentDelegate stacksFragmentDelegate) {
        int i = (count + 83) % 128;
        shadowCount = i;
        // Direct field write with no null check; the fragment holds the same delegate object the
        // caller passed.
        stacksFragment.delegate = stacksFragmentDelegate;
        int j = (shadowCount + 91) % 128;
        count = j;
        if (j % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
