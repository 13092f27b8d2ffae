/*
 * Injects a ProgramOnboardingDelegate by writing it straight into the fragment's delegate field,
 * and steps the two static counters by constants modulo 128 around that write.
 */
package o;

import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingFragment;

public final class ProgramOnboardingFragmentDelegateInjector implements Injector<ProgramOnboardingFragment> {
    private static int counter = 1;
    private static int shadowCounter;

    public static void injectDelegate(ProgramOnboardingFragment programOnboardingFragment, ProgramOnboardingDelegate delegate) {
        int i = 2 % 2;
        int i2 = shadowCounter + 117;
        i = i2 % 128;
        counter = i;
        i2 %= 2;
        // Overwrites any delegate set earlier; neither argument is checked for null before the
        // assignment.
        programOnboardingFragment.delegate = delegate;
        i2 = shadowCounter + 47;
        i = i2 % 128;
        counter = i;
        if (i2 % 2 == 0) {
            throw null;
        }
    }
}
