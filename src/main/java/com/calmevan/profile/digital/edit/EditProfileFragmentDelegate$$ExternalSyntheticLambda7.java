/*
 * Click listener that calls WorkManagerInitializer.onClickLambda7 with the captured
 * WorkManagerInitializer and the clicked view. The counter updates around the call select no
 * branch.
 */
package com.calmevan.profile.digital.edit;

import android.view.View;

import o.WorkManagerInitializer;

public final /* synthetic */ class EditProfileFragmentDelegate$$ExternalSyntheticLambda7 implements View.OnClickListener {
    // Control-flow state used by the parity checks below.
    private static int flowState = 1;
    private static int flowCounter;
    public final /* synthetic */ WorkManagerInitializer initializer;

    public /* synthetic */ EditProfileFragmentDelegate$$ExternalSyntheticLambda7(WorkManagerInitializer workManagerInitializer) {
        this.initializer = workManagerInitializer;
    }

    @Override
    public final void onClick(View view) {
        int parity = 2 % 2;
        int step = flowCounter + 93;
        flowState = step % 128;
        int stepParity = step % 2;
        WorkManagerInitializer.onClickLambda7(initializer, view);
        // On the first click flowState is 93, so nextStep is 212 and flowCounter becomes 84. The
        // next click adds 93 to that value.
        int nextStep = flowState + 119;
        flowCounter = nextStep % 128;
        int nextStepParity = nextStep % 2;
    }
}
