/*
 * Click listener that passes the captured WorkManagerInitializer and the clicked view, packed in
 * an Object array, to WorkManagerInitializer.dispatch. It adds two fixed int arguments and the
 * current time cast to int.
 */
package com.calmevan.profile.digital.edit;

import android.view.View;

import o.WorkManagerInitializer;

public final /* synthetic */ class EditProfileFragmentDelegate$$ExternalSyntheticLambda5 implements View.OnClickListener {
    // Control-flow state used by the parity checks below.
    private static int flowCounter = 1;
    private static int flowState;
    public final /* synthetic */ WorkManagerInitializer initializer;

    public /* synthetic */ EditProfileFragmentDelegate$$ExternalSyntheticLambda5(WorkManagerInitializer workManagerInitializer) {
        this.initializer = workManagerInitializer;
    }

    @Override
    public final void onClick(View view) {
        int parity = 2 % 2;
        // Nothing here writes flowCounter, so it stays 1 and step is 96, even. The odd branch is
        // skipped and the final dispatch runs once per click.
        int step = flowCounter + 95;
        flowState = step % 128;
        if (step % 2 != 0) {
            WorkManagerInitializer.dispatch(new Object[]{initializer, view}, -1103921818, 1103921821,
                    (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        WorkManagerInitializer.dispatch(new Object[]{initializer, view}, -1103921818, 1103921821,
                (int) System.currentTimeMillis());
    }
}
