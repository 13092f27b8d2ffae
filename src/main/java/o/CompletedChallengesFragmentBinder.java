/*
 * Assigns a delegate directly into a fragment's delegate field. Two static counters, kept between
 * 0 and 127, are updated around the assignment and have no effect on it.
 */
package o;

import com.calmevan.challenges.platform.digital.completed.CompletedChallengesFragment;

public final class CompletedChallengesFragmentBinder implements FieldInjector<CompletedChallengesFragment>
{
    private static int counter;
    private static int slot = 1;

    public static void bind(final CompletedChallengesFragment completedChallengesFragment, final CompletedChallengesDelegate delegate) {
        final int n = CompletedChallengesFragmentBinder.slot + 23;
        CompletedChallengesFragmentBinder.counter = n % 128;
        completedChallengesFragment.delegate = delegate;
        // With slot still at its initial 1, counter ends at 12.
        CompletedChallengesFragmentBinder.counter = (CompletedChallengesFragmentBinder.slot + 11) % 128;
    }
}
