/*
 * Injects a FollowButtonDelegate into the localDelegate field of a DefaultFollowButton. On some
 * counter parities it then raises an ArithmeticException.
 */
package o;

import com.raltabex.ui.DefaultFollowButton;

public final class FollowButtonBinder implements MembersInjector<DefaultFollowButton> {
    // Call counters; their parity picks the branches that deliberately throw.
    private static int seq = 1;
    private static int phase;

    public static void bindLocalDelegate(DefaultFollowButton defaultFollowButton, FollowButtonDelegate localDelegate) {
        int i2 = (seq + 67) % 128;
        phase = i2;
        int i3 = i2 % 2;
        try {
            defaultFollowButton.localDelegate = localDelegate;
            int i4 = (phase + 97) % 128;
            seq = i4;
            // The field is written before this check, so it stays set even if the division below
            // throws. From the start i4 is 37, which is odd, and nothing is thrown.
            if ((i4 % 2 == 0 ? '\f' : 1) != 1) {
                int i5 = 82 / 0;
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
