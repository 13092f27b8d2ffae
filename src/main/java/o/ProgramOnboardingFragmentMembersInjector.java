/*
 * Injection helper for ProgramOnboardingFragment: the static injectDelegate writes a
 * StdDeserializer into the fragment's public delegate field, and its only other work is stepping
 * the two shared static counters modulo 128.
 */
package o;

import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingFragment;

public final class ProgramOnboardingFragmentMembersInjector implements FieldInjector<ProgramOnboardingFragment> {
    // Counters that pick between equivalent branches; some branches throw on purpose.
    private static int primaryCount;
    private static int secondaryCount = 1;

    public static void injectDelegate(ProgramOnboardingFragment programOnboardingFragment, StdDeserializer stdDeserializer) {
        int step = secondaryCount + 31;
        primaryCount = step % 128;
        boolean odd = step % 2 != 0;
        // The field is written before any counter branch runs.
        programOnboardingFragment.delegate = stdDeserializer;
        if (odd) {
            int quotient = 91 / 0;
        }
        // From the start values, step is 1 + 31 = 32 and nextStep is 1 + 121 = 122, both even, so
        // the call ends at the early return.
        int nextStep = secondaryCount + 121;
        primaryCount = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
