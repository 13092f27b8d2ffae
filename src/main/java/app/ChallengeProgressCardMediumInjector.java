/*
 * Performs member injection for a challenge progress card: setDelegate writes the supplied
 * delegate straight into the card's delegate field, so a null card throws NullPointerException and
 * a null delegate is stored as given.
 */
package app;

import com.calmevan.challenges.platform.digital.progresscard.ChallengeProgressCardMedium;

public final class ChallengeProgressCardMediumInjector implements FieldInjector<ChallengeProgressCardMedium> {
    // Counters behind the obfuscator's opaque branch checks.
    private static int stateA;
    private static int stateB = 1;

    public static void setDelegate(ChallengeProgressCardMedium challengeProgressCardMedium, ChallengeProgressCardDelegate delegate) {
        int i = 2 % 2;
        int i1 = stateB + 53;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        challengeProgressCardMedium.delegate = delegate;
        if (i2 != 0) {
            int i3 = 48 / 0;
        }
    }
}
