/*
 * Click listener that calls AudioCuesSetupDelegate.onCancelClick with the captured handler and the
 * tapped view.
 */
package com.calmevan.audiocues;

import android.view.View;

import o.AudioCuesSetupDelegate;

public final class AudioCuesSetupFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i0 = 2 % 2;
        int i1 = counter + 13;
        seed = i1 % 128;
        int i2 = i1 % 2;
        AudioCuesSetupDelegate.onCancelClick(handler, view);
        // On the first tap, counter 0 makes seed 13. Then i3 = 13 + 27 = 40, which is even, so the
        // method returns with counter at 40.
        int i3 = seed + 27;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    // Counters that only drive opaque branches.
    private static int seed = 1;
    private static int counter;
    public final AudioCuesSetupDelegate handler;

    public AudioCuesSetupFragmentDelegate$$ExternalSyntheticLambda2(AudioCuesSetupDelegate handler) {
        this.handler = handler;
    }
}
