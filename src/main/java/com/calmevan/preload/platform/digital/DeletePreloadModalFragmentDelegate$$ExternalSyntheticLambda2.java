/*
 * Click listener that passes the captured DeletePreloadModalListener and the clicked view to the
 * static DeletePreloadModalListener.onClickLambda2.
 */
package com.calmevan.preload.platform.digital;

import android.view.View;

import o.DeletePreloadModalListener;

public final /* synthetic */ class DeletePreloadModalFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Control-flow state used by the parity checks below.
    private static int flowCounter;
    private static int flowState = 1;
    public final /* synthetic */ DeletePreloadModalListener listener;

    public /* synthetic */ DeletePreloadModalFragmentDelegate$$ExternalSyntheticLambda2(DeletePreloadModalListener deletePreloadModalListener) {
        this.listener = deletePreloadModalListener;
    }

    @Override
    public final void onClick(View view) {
        int parity = 2 % 2;
        // flowCounter is never assigned here and stays 0. step is 9, odd, so this branch is
        // skipped and the single call below runs.
        int step = flowCounter + 9;
        flowState = step % 128;
        if (step % 2 == 0) {
            DeletePreloadModalListener.onClickLambda2(listener, view);
            throw null;
        }
        DeletePreloadModalListener.onClickLambda2(listener, view);
        // nextStep is 0 + 91 = 91, odd, so the method returns without throwing.
        int nextStep = flowCounter + 91;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
