/*
 * Audio focus listener that forwards each focus-change code to
 * SelectGoalTargetFragmentDelegateExternalSyntheticLambda0.scheduleImpl, both boxed in an Object[]
 * and as a plain int.
 */
package o;

import android.media.AudioManager;

public final class WireFormatUtf8Validation3 implements AudioManager.OnAudioFocusChangeListener {
    private static int seed = 1;
    private static int counter;

    @Override
    public final void onAudioFocusChange(int i) {
        int remainder = 2 % 2;
        // seed stays 1, so the sums are 110 and 60, both even, and the callback returns normally.
        int before = seed + 109;
        counter = before % 128;
        int beforeParity = before % 2;
        SelectGoalTargetFragmentDelegateExternalSyntheticLambda0.scheduleImpl(new Object[]{Integer.valueOf(i)}, 457790829, -457790829, i);
        int after = seed + 59;
        counter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }
}
