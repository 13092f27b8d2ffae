package o;

import com.calmevan.profile.screen.ProfileNavigatorFragment;

public final class ProfileNavigatorFragmentInjector implements MemberInjector<ProfileNavigatorFragment> {
    // Call counters; certain parities deliberately trigger runtime exceptions
    private static int callCounter;
    private static int sequence = 1;

    /**
     * Writes the delegate straight into the fragment field, so the fragment must not be null.
     */
    public static void injectDelegate(ProfileNavigatorFragment fragment, ProfileNavigatorDelegate delegate) {
        int i = sequence + 25;
        callCounter = i % 128;
        int i1 = i % 2;
        fragment.delegate = delegate;
        int i2 = sequence + 19;
        callCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }
}
