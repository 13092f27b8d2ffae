/*
 * Attaches a ChallengeProgressCardSmallDelegate to a ChallengeProgressCardSmall by writing its
 * delegate field directly.
 */
package o;

import com.calmevan.challenges.platform.digital.progresscard.ChallengeProgressCardSmall;

public final class ChallengeProgressCardSmallBinder implements InstanceInjector<ChallengeProgressCardSmall> {
    // Scratch counters; they never change what gets injected.
    private static int nextState;
    private static int state = 1;

    public static void bind(ChallengeProgressCardSmall instance, ChallengeProgressCardSmallDelegate delegate) {
        int i = 2 % 2;
        int i2 = (state + 31) % 128;
        nextState = i2;
        int i3 = i2 % 2;
        instance.delegate = delegate;
        int i4 = nextState + 17;
        state = i4 % 128;
        // The throw runs only when i4 is even: from state 1, nextState becomes 32 and i4 becomes
        // 49, and an odd state keeps i4 odd.
        if (i4 % 2 == 0) {
            throw null;
        }
    }
}
