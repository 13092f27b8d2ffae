/*
 * Passes a View click to CollectionThumbnailModel.onThumbnailClick with the captured model. The
 * handler is called before any branch, and a second counter value is checked afterwards.
 */
package com.calmevan.featured.digital.view;

import android.view.View;

import app.CollectionThumbnailModel;

public final /* synthetic */ class CollectionThumbnailEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that drive the opaque branches below.
    private static int flowState = 1;
    private static int flowCounter;
    public final /* synthetic */ CollectionThumbnailModel model;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int step = flowCounter + 73;
        flowState = step % 128;
        int parity = step % 2;
        // Runs on every click before the check below, so the handler's effects take place
        // whichever way that check goes.
        CollectionThumbnailModel.onThumbnailClick(model, view);
        int nextStep = flowCounter + 17;
        flowState = nextStep % 128;
        // With flowCounter at 0, nextStep is 17, which is odd, so this branch is skipped.
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    public /* synthetic */ CollectionThumbnailEpoxyModel$$ExternalSyntheticLambda0(CollectionThumbnailModel model) {
        this.model = model;
    }
}
