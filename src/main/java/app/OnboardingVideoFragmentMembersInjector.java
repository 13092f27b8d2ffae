/*
 * Injects a MembershipsOnboardingVideoView into an OnboardingVideoFragment by assigning its
 * delegate field directly, and updates the static counters shared by the class.
 */
package app;

import com.calmevan.onboarding.digital.onboardingvideo.OnboardingVideoFragment;

public final class OnboardingVideoFragmentMembersInjector implements FieldInjector<OnboardingVideoFragment> {
    // Branch-state counters updated on every call.
    private static int branchCounter = 1;
    private static int branchState;

    public static void injectDelegate(OnboardingVideoFragment onboardingVideoFragment, o.MembershipsOnboardingVideoView delegate) {
        int i = 2 % 2;
        int i2 = branchCounter;
        int i3 = i2 & 33;
        // This is i2 | 33, and the next line adds it to i2 & 33, which gives branchCounter + 33;
        // from 1 the result is 34.
        int i4 = (i2 ^ 33) | i3;
        int i5 = (i3 & i4) + (i4 | i3);
        branchState = i5 % 128;
        int i6 = i5 % 2;
        onboardingVideoFragment.delegate = delegate;
        if (i6 != 0) {
            throw null;
        }
    }
}
