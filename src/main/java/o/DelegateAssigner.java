/*
 * Injects a MembershipsOnboardingVideoView into an OnboardingVideoFragment by writing it directly
 * to the fragment's delegate field, acting as the MemberBinder for that fragment type.
 */
package o;

import com.calmevan.onboarding.digital.onboardingvideo.OnboardingVideoFragment;

public final class DelegateAssigner implements MemberBinder<OnboardingVideoFragment> {
    // Counters driving the parity checks below
    private static int nextState = 1;
    private static int state;

    /**
     * The fragment must be non-null because its field is written directly, which throws
     * NullPointerException on null; a null delegate is stored unchanged.
     */
    public static void assign(OnboardingVideoFragment onboardingVideoFragment, MembershipsOnboardingVideoView videoFragmentDelegate) {
        boolean z;
        int i = state;
        int i2 = i + 81;
        nextState = i2 % 128;
        if (i2 % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        onboardingVideoFragment.delegate = videoFragmentDelegate;
        if (z) {
            int length = ((Object[]) null).length;
        }
        int i3 = state + 39;
        nextState = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
