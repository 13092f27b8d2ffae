/*
 * Injects the given delegate into the fragment's delegate field. The static counters are updated
 * before and after the assignment, and either parity check can end the call with a
 * NullPointerException, but only after the field is already set.
 */
package o;

import com.calmevan.profile.digital.edit.EditProfileUnitFragment;
import com.calmevan.profile.digital.edit.EditProfileUnitFragmentDelegate;

public final class EditProfileUnitFragment_MembersInjector implements isVirtual<EditProfileUnitFragment> {
    private static int stateResult = 1;
    private static int stateSeed;

    public static void injectDelegate(EditProfileUnitFragment editProfileUnitFragment, EditProfileUnitFragmentDelegate editProfileUnitFragmentDelegate) {
        // Opaque control-flow counters; the throwing branches are not taken while stateSeed stays 0.
        int i = 2 % 2;
        int step = stateSeed + 83;
        stateResult = step % 128;
        int parity = step % 2;
        editProfileUnitFragment.delegate = editProfileUnitFragmentDelegate;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // With the default seed, 0 + 5 = 5 is odd, so this second check also falls through and the
        // method returns normally.
        int nextStep = stateSeed + 5;
        stateResult = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
