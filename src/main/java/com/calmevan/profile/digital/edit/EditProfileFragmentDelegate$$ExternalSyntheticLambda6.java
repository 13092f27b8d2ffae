/*
 * Click listener that packs the captured WorkManagerInitializer and the clicked view into an
 * Object array. It hands the array to WorkManagerInitializer.dispatch with two fixed int arguments
 * and the low 32 bits of the current time.
 */
package com.calmevan.profile.digital.edit;

import android.view.View;

import o.WorkManagerInitializer;

public final /* synthetic */ class EditProfileFragmentDelegate$$ExternalSyntheticLambda6 implements View.OnClickListener {
    // Control-flow state used by the parity checks below.
    private static int flowState = 1;
    private static int flowCounter;
    public final /* synthetic */ WorkManagerInitializer initializer;

    public /* synthetic */ EditProfileFragmentDelegate$$ExternalSyntheticLambda6(WorkManagerInitializer workManagerInitializer) {
        this.initializer = workManagerInitializer;
    }

    @Override
    public final void onClick(View view) {
        int parity = 2 % 2;
        // flowCounter is never written and stays 0, so step is 111, odd, and control falls through
        // to the single dispatch after the branch.
        int step = flowCounter + 111;
        flowState = step % 128;
        if (step % 2 == 0) {
            WorkManagerInitializer.dispatch(new Object[]{initializer, view}, 1720053530, -1720053523,
                    (int) System.currentTimeMillis());
            throw null;
        }
        WorkManagerInitializer.dispatch(new Object[]{initializer, view}, 1720053530, -1720053523,
                (int) System.currentTimeMillis());
    }
}
