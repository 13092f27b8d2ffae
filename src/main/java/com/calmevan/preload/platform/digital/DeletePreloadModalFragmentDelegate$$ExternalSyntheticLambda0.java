/*
 * Click listener that forwards each click to the static DeletePreloadModalListener.onClickLambda0,
 * passing the listener captured at construction and the clicked view. The static counters around
 * the call only feed a parity check after it.
 */
package com.calmevan.preload.platform.digital;

import android.view.View;

import o.DeletePreloadModalListener;

public final /* synthetic */ class DeletePreloadModalFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Control-flow state used by the parity checks below.
    private static int flowState;
    private static int flowCounter = 1;
    public final /* synthetic */ DeletePreloadModalListener listener;

    public /* synthetic */ DeletePreloadModalFragmentDelegate$$ExternalSyntheticLambda0(DeletePreloadModalListener deletePreloadModalListener) {
        this.listener = deletePreloadModalListener;
    }

    @Override
    public final void onClick(View view) {
        int parity = 2 % 2;
        int step = flowCounter + 81;
        flowState = step % 128;
        int stepParity = step % 2;
        DeletePreloadModalListener.onClickLambda0(listener, view);
        // This class never writes flowCounter, so it stays 1. nextStep is then 42, which is even,
        // and the throw below is not reached.
        int nextStep = flowCounter + 41;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }
}
