/*
 * Assigns an EditProfileDelegate to a fragment's delegate field. The state and sequence counters
 * decide which branch runs.
 */
package app;

import com.calmevan.profile.digital.edit.EditProfileFragment;

public final class EditProfileFragmentInjector implements FieldInjector<EditProfileFragment> {
    private static int state;
    private static int sequence = 1;

    public static void injectDelegate(EditProfileFragment editProfileFragment, EditProfileDelegate delegate) {
        // state is never written in this class, so it stays 0. i is 81, which is odd, so the first
        // branch runs and sequence becomes 81.
        int i = state + 81;
        sequence = i % 128;
        if (!(i % 2 == 0)) {
            editProfileFragment.delegate = delegate;
        } else {
            editProfileFragment.delegate = delegate;
            // deliberately throws NullPointerException
            int length = ((Object[]) null).length;
        }
        int i2 = state + 107;
        sequence = i2 % 128;
        // i2 is 107, which is odd, so the test yields 'R'. The method then falls through to its
        // end, which returns the same way.
        if ((i2 % 2 != 0 ? 'R' : 'i') == 'i') {
            return;
        }
    }
}
