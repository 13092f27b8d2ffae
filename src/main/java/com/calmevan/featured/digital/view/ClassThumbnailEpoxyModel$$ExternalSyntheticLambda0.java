/*
 * Forwards a View click to ClassThumbnailModel.dispatchView with the captured model. Here
 * flowCounter starts at 1, and that starting value decides which of the two identical calls runs.
 */
package com.calmevan.featured.digital.view;

import android.view.View;

import app.ClassThumbnailModel;

public final /* synthetic */ class ClassThumbnailEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that drive the opaque branches below.
    private static int flowState;
    private static int flowCounter = 1;
    public final /* synthetic */ ClassThumbnailModel model;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int step = flowCounter + 105;
        flowState = step % 128;
        // flowCounter is 1, so step is 106, which is even; this branch is skipped and the call
        // below runs instead.
        if (step % 2 != 0) {
            ClassThumbnailModel.dispatchView(model, view);
            ((Object) null).hashCode();
            throw null;
        }
        ClassThumbnailModel.dispatchView(model, view);
        // 1 + 61 gives 62, which is stored in flowState; its parity is not used.
        int nextStep = flowCounter + 61;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public /* synthetic */ ClassThumbnailEpoxyModel$$ExternalSyntheticLambda0(ClassThumbnailModel model) {
        this.model = model;
    }
}
