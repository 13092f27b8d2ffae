/*
 * Injects a CountingLruBitmapMemoryCacheFactory into a ChallengeProgressCardSmall by assigning its
 * delegate field, an assignment made on either branch. branchState is written from branchCounter
 * plus a constant modulo 128, while branchCounter is never assigned and stays 1.
 */
package shared;

import com.calmevan.challenges.platform.digital.progresscard.ChallengeProgressCardSmall;

public final class ProgressCardDelegateSetter implements MemberInjector<ChallengeProgressCardSmall> {
    // counters stepped by the branch arithmetic below
    private static int branchCounter = 1;
    private static int branchState;

    public static void setDelegate(ChallengeProgressCardSmall challengeProgressCardSmall, CountingLruBitmapMemoryCacheFactory countingLruBitmapMemoryCacheFactory) {
        int step = branchCounter + 13;
        branchState = step % 128;
        // step is 14 on every call; an even step yields 'e', so the else branch makes the
        // assignment.
        if ((step % 2 != 0 ? '*' : 'e') != 'e') {
            challengeProgressCardSmall.delegate = countingLruBitmapMemoryCacheFactory;
            Object obj = null;
            obj.hashCode();
        } else {
            try {
                challengeProgressCardSmall.delegate = countingLruBitmapMemoryCacheFactory;
            } catch (Exception e) {
                throw e;
            }
        }
        // exitStep is 98, which leaves branchState at 98.
        int exitStep = branchCounter + 97;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
    }
}
