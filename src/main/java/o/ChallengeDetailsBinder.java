/*
 * Member injector that stores a supplied delegate into the fragment's delegate field. bind() is
 * static, so callers need no instance, and it advances the shared static counters before and after
 * the assignment.
 */
package o;

import com.calmevan.challenges.platform.digital.details.ChallengeDetailsFragment;

public final class ChallengeDetailsBinder implements MemberInjector<ChallengeDetailsFragment> {
    // Counters advanced on every call; their values only pick between equivalent branches.
    private static int sIndex;
    private static int sOffset = 1;

    public static void bind(ChallengeDetailsFragment fragment, ChallengeDetailsDelegate delegate) {
        int next = sIndex + 85;
        sOffset = next % 128;
        int parity = next % 2;
        fragment.delegate = delegate;
        try {
            int step = sOffset + 53;
            sIndex = step % 128;
            int stepParity = step % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }
}
