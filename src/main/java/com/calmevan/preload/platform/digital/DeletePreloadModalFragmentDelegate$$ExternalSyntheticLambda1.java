/*
 * Click listener that packs the captured DeletePreloadModalListener and the clicked view into an
 * Object array. It passes that array to DeletePreloadModalListener.dispatch with two fixed int
 * arguments and the current time cast to int, which keeps its low 32 bits.
 */
package com.calmevan.preload.platform.digital;

import android.view.View;

import o.DeletePreloadModalListener;

public final /* synthetic */ class DeletePreloadModalFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Control-flow state used by the parity checks below.
    private static int flowCounter = 1;
    private static int flowState;
    public final /* synthetic */ DeletePreloadModalListener listener;

    public /* synthetic */ DeletePreloadModalFragmentDelegate$$ExternalSyntheticLambda1(DeletePreloadModalListener deletePreloadModalListener) {
        this.listener = deletePreloadModalListener;
    }

    @Override
    public final void onClick(View view) {
        int parity = 2 % 2;
        // flowCounter stays 1 because nothing here writes it. step is 1 + 55 = 56, even, so only
        // the else branch's dispatch runs.
        int step = flowCounter + 55;
        flowState = step % 128;
        if (step % 2 != 0) {
            DeletePreloadModalListener.dispatch(new Object[]{listener, view}, -1310210770, 1310210770,
                    (int) System.currentTimeMillis());
            int quotient = 45 / 0;
        } else {
            DeletePreloadModalListener.dispatch(new Object[]{listener, view}, -1310210770, 1310210770,
                    (int) System.currentTimeMillis());
        }
        // nextStep is 1 + 35 = 36, even, so the method returns normally after the dispatch.
        int nextStep = flowCounter + 35;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }
}
