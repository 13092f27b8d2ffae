/*
 * Injects a delegate view into an OnboardingVideo by writing its delegate field directly, and
 * advances two static counters along the way.
 */
package app;

import com.calmevan.onboarding.digital.onboardingvideo.OnboardingVideo;

public final class OnboardingVideoDelegateSetter implements MemberInjection<OnboardingVideo> {
    // Branch counters; they only steer the branches below.
    private static int flowState = 1;
    private static int flowStep;

    public static void setDelegate(OnboardingVideo onboardingVideo, o.MembershipsOnboardingVideoView delegate) {
        int i = 2 % 2;
        // With flowState at its starting 1, step is 36, so flowStep becomes 36 and parity is 0.
        int step = flowState + 35;
        flowStep = step % 128;
        int parity = step % 2;
        onboardingVideo.delegate = delegate;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int nextStep = flowStep + 37;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
