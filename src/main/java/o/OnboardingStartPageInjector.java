/*
 * Writes an OnboardingStartPage into a HestiaOnboardingStartPage's delegate field through the
 * static injectDelegate, which assigns the field directly without any check. The two static
 * counters are updated on every call and stay in 0..127.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.start.HestiaOnboardingStartPage;

public final class OnboardingStartPageInjector
    implements MemberInjector<HestiaOnboardingStartPage> {
    // Rolling counters; their parity picks the branch below that throws.
    private static int phase;
    private static int stepCount = 1;

    public static void injectDelegate(HestiaOnboardingStartPage instance,
        OnboardingStartPage delegate) {
        int next = stepCount + 63;
        phase = next % 128;
        instance.delegate = delegate;
        next = phase + 55;
        stepCount = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
