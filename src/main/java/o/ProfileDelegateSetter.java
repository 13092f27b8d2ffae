/*
 * Member injector for ProfileNavigatorFragment. Its static injectDelegate writes the supplied
 * ProfileNavigatorDelegate into the fragment's delegate field.
 */
package o;

import com.calmevan.profile.screen.ProfileNavigatorFragment;

public final class ProfileDelegateSetter implements FieldInjector<ProfileNavigatorFragment> {
    // Counters that only feed the branch arithmetic below.
    private static int branchState;
    private static int branchCounter = 1;

    public static void injectDelegate(ProfileNavigatorFragment fragment, ProfileNavigatorDelegate delegate) {
        int i = 2 % 2;
        int i1 = branchCounter + 5;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        // A plain field write with no null check, so a null delegate is stored as it is.
        fragment.delegate = delegate;
        if (i2 != 0) {
            throw null;
        }
    }
}
