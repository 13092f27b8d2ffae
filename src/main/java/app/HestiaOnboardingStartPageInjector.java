/*
 * Sets the delegate field of a HestiaOnboardingStartPage through a static injector method; each
 * call also derives seed from the shared static state counter.
 */
package app;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.start.HestiaOnboardingStartPage;

public final class HestiaOnboardingStartPageInjector implements FieldInjector<HestiaOnboardingStartPage> {
    // Counters whose parity picks the branches below.
    private static int state;
    private static int seed = 1;

    public static void injectDelegate(HestiaOnboardingStartPage instance, StartPageDelegate mDelegate) {
        int zero = 2 % 2;
        int i = state + 83;
        seed = i % 128;
        int i2 = i % 2;
        // A plain field assignment, so any delegate already on the page is replaced.
        instance.delegate = mDelegate;
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
