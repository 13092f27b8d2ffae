/*
 * Click listener that forwards each tap to AudioCuesSetupDelegate.onRadioOnClick, passing the
 * handler captured at construction and the clicked view. It also steps two static counters that
 * every instance of this class shares.
 */
package com.calmevan.audiocues;

import android.view.View;

import o.AudioCuesSetupDelegate;

public final class AudioCuesSetupFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i0 = 2 % 2;
        // With counter starting at 0, the first tap gives i1 = 57, which is odd, so the else
        // branch runs. Then i4 = 57 + 83 = 140 is even, and counter becomes 140 % 128 = 12.
        int i1 = counter + 57;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            AudioCuesSetupDelegate.onRadioOnClick(handler, view);
            int i3 = 29 / 0;
        } else {
            AudioCuesSetupDelegate.onRadioOnClick(handler, view);
        }
        int i4 = seed + 83;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Counters that only drive opaque branches.
    private static int seed = 1;
    private static int counter;
    public final AudioCuesSetupDelegate handler;

    public AudioCuesSetupFragmentDelegate$$ExternalSyntheticLambda0(AudioCuesSetupDelegate handler) {
        this.handler = handler;
    }
}
