/*
 * Click listener that passes the captured handler and the clicked view to
 * AudioCuesSetupDelegate.onSaveClick, with counter arithmetic before and after the call.
 */
package com.calmevan.audiocues;

import android.view.View;

import o.AudioCuesSetupDelegate;

public final class AudioCuesSetupFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i0 = 2 % 2;
        int i1 = counter + 111;
        seed = i1 % 128;
        int i2 = i1 % 2;
        AudioCuesSetupDelegate.onSaveClick(handler, view);
        // seed and counter are static, so all instances share them. A first tap moves seed to 111
        // and counter to 188 % 128 = 60.
        int i3 = seed + 77;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }

    // Counters that only drive opaque branches.
    private static int seed = 1;
    private static int counter;
    public final AudioCuesSetupDelegate handler;

    public AudioCuesSetupFragmentDelegate$$ExternalSyntheticLambda1(AudioCuesSetupDelegate handler) {
        this.handler = handler;
    }
}
