/*
 * Assigns a LandingFragmentDelegate to a LandingFragment's delegate field through the static
 * injectMembers helper; beyond that, the class only updates two static counters kept modulo 128.
 */
package o;

import com.calmevan.onboarding.digital.landing.LandingFragmentDelegate;
public final class LandingFragmentInjector
        implements FieldInjector<com.calmevan.onboarding.digital.landing.LandingFragment> {
    private static int flowState = 1;
    private static int flowCounter;

    public static void injectMembers(com.calmevan.onboarding.digital.landing.LandingFragment landingFragment,
            LandingFragmentDelegate delegate) {
        int i = 2 % 2;
        int i1 = flowCounter + 89;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        landingFragment.delegate = delegate;
        if (i2 == 0) {
            int i3 = 62 / 0;
        }
        int i3 = flowCounter + 35;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }
}
