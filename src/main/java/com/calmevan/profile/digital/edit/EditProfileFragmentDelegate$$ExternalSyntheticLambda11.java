/*
 * Click listener that passes the captured WorkManagerInitializer and the clicked view to
 * WorkManagerInitializer.onClickLambda11. It then advances static counters that all instances
 * share.
 */
package com.calmevan.profile.digital.edit;

import android.view.View;

import o.WorkManagerInitializer;

public final /* synthetic */ class EditProfileFragmentDelegate$$ExternalSyntheticLambda11 implements View.OnClickListener {
    // Control-flow state used by the parity checks below.
    private static int flowCounter;
    private static int flowState = 1;
    public final /* synthetic */ WorkManagerInitializer initializer;

    public /* synthetic */ EditProfileFragmentDelegate$$ExternalSyntheticLambda11(WorkManagerInitializer workManagerInitializer) {
        this.initializer = workManagerInitializer;
    }

    @Override
    public final void onClick(View view) {
        int parity = 2 % 2;
        // flowCounter starts at 0 and is only ever set to an even value below, so step is always
        // odd and this branch is skipped. On the first click, step is 5.
        int step = flowCounter + 5;
        flowState = step % 128;
        if (step % 2 == 0) {
            WorkManagerInitializer.onClickLambda11(initializer, view);
            ((Object) null).hashCode();
            throw null;
        }
        WorkManagerInitializer.onClickLambda11(initializer, view);
        // On the first click flowState is 5, so nextStep is 8 and flowCounter becomes 8. Because
        // flowCounter stays even, the next step stays odd.
        int nextStep = flowState + 3;
        flowCounter = nextStep % 128;
        int nextStepParity = nextStep % 2;
    }
}
