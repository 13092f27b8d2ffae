/*
 * Routes a View click to HomescreenBrowseClassesCtaModel.onCtaClick with the captured model,
 * calling it once per click. The two static counters feed each other, so their values cycle from
 * one click to the next.
 */
package com.calmevan.featured.digital.view;

import android.view.View;

import app.HomescreenBrowseClassesCtaModel;

public final /* synthetic */ class HomescreenBrowseClassesCtaEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that drive the opaque branches below.
    private static int flowCounter;
    private static int flowState = 1;
    public final /* synthetic */ HomescreenBrowseClassesCtaModel model;

    public /* synthetic */ HomescreenBrowseClassesCtaEpoxyModel$$ExternalSyntheticLambda0(HomescreenBrowseClassesCtaModel model) {
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int step = flowCounter + 71;
        flowState = step % 128;
        int parity = step % 2;
        HomescreenBrowseClassesCtaModel.onCtaClick(model, view);
        // The first click sets flowState to 71 and flowCounter to 192 % 128 = 64. The second gives
        // step 135, flowState 7 and then flowCounter 0, so flowCounter alternates between 0 and
        // 64.
        int nextStep = flowState + 121;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
