/*
 * Android long-click listener that passes the tier item and the clicked view in an Object array to
 * a static method of the item's class, along with two fixed integers and the current time cast to
 * int. Its Boolean result is returned as the handled flag. Static counters updated modulo 128
 * decide by parity whether that result is returned or an exception is thrown.
 */
package o;

import android.view.View;

public final class TierItemLongClickListener implements View.OnLongClickListener {
    // Counters that steer the guard branches below.
    private static int lastSequence = 1;
    private static int sequence = 0;
    public final ChallengeInjectorsModule_ContribueChallengeTierItemchallenges_platform_digital_release tierItem;

    @Override
    public final boolean onLongClick(View view) {
        int i = 2 % 2;
        // From lastSequence 1, temp is 46, even, so the call result is used.
        int temp = (lastSequence + 45) % 128;
        sequence = temp;
        if (temp % 2 != 0) {
            ((Boolean) ChallengeInjectorsModule_ContribueChallengeTierItemchallenges_platform_digital_release.setIconSize(new Object[]{this.tierItem, view}, 873584386, -873584384, (int) System.currentTimeMillis())).booleanValue();
            throw null;
        }
        boolean booleanValue = ((Boolean) ChallengeInjectorsModule_ContribueChallengeTierItemchallenges_platform_digital_release.setIconSize(new Object[]{this.tierItem, view}, 873584386, -873584384, (int) System.currentTimeMillis())).booleanValue();
        // From the start this gives 38, even, so the division by zero is skipped.
        int temp2 = (lastSequence + 37) % 128;
        sequence = temp2;
        if (temp2 % 2 != 0) {
            int i3 = 95 / 0;
        }
        return booleanValue;
    }

    public TierItemLongClickListener(ChallengeInjectorsModule_ContribueChallengeTierItemchallenges_platform_digital_release challengeInjectorsModule_ContribueChallengeTierItemchallenges_platform_digital_release) {
        this.tierItem = challengeInjectorsModule_ContribueChallengeTierItemchallenges_platform_digital_release;
    }
}
