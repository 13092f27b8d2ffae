/*
 * Click listener that calls WorkManagerInitializer.onClickLambda2 with the captured
 * WorkManagerInitializer and the clicked view, then updates static counters shared by all
 * instances.
 */
package com.calmevan.profile.digital.edit;

import android.view.View;

import o.WorkManagerInitializer;

public final /* synthetic */ class EditProfileFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Control-flow state used by the parity checks below.
    private static int flowState;
    private static int flowCounter = 1;
    public final /* synthetic */ WorkManagerInitializer initializer;

    public /* synthetic */ EditProfileFragmentDelegate$$ExternalSyntheticLambda2(WorkManagerInitializer workManagerInitializer) {
        this.initializer = workManagerInitializer;
    }

    @Override
    public final void onClick(View view) {
        int parity = 2 % 2;
        int step = flowCounter + 117;
        flowState = step % 128;
        int stepParity = step % 2;
        WorkManagerInitializer.onClickLambda2(initializer, view);
        // flowCounter stays odd, so nextStep is always odd and the throw is skipped. On the first
        // click, step is 118, nextStep is 235 and flowCounter becomes 107.
        int nextStep = flowState + 117;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
