/*
 * Writes dependencies straight into public fields of a ChallengesFragment: one static method sets
 * its delegate, the other its toggle repository. Each method also moves two static counters shared
 * by every caller. It reads one counter, adds a fixed step and stores the result modulo 128 in the
 * other counter.
 */
package app;

import com.calmevan.challenges.platform.digital.ChallengesFragment;

public final class ChallengesFragmentInjector implements FragmentMembersInjector<ChallengesFragment> {
    // Call counters; their parity selects the guarded throws.
    private static int additionalSequence = 0;
    private static int primarySequence = 1;

    /**
     * From the initial values, additionalSequence is 0, so primarySequence first becomes 121.
     * After the assignment it is overwritten with 0 + 29 = 29.
     */
    public static void injectDelegate(ChallengesFragment challengesFragment, FragmentDelegate fragmentDelegate) {
        int i = additionalSequence;
        int i2 = i + 121;
        primarySequence = i2 % 128;
        int i3 = i2 % 2;
        challengesFragment.delegate = fragmentDelegate;
        int i4 = additionalSequence + 29;
        primarySequence = i4 % 128;
        boolean z = true;
        if (!(i4 % 2 == 0)) {
            z = false;
        }
        if (z) {
            int length = ((Object[]) null).length;
        }
    }

    public static void injectToggleRepository(ChallengesFragment challengesFragment, ToggleRepository toggleRepository) {
        int i = primarySequence;
        int i2 = i + 85;
        additionalSequence = i2 % 128;
        int i3 = i2 % 2;
        // Assigns the field directly, so any earlier value on this fragment is replaced.
        challengesFragment.toggleRepository = toggleRepository;
        int i4 = primarySequence + 69;
        additionalSequence = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
