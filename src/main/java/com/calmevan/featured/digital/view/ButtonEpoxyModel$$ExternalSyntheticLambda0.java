/*
 * Routes a View click to ButtonModel.handleClick with the ButtonModel captured at construction.
 * Two counter updates surround the call, but no branch reads their parities, so the handler runs
 * on every click.
 */
package com.calmevan.featured.digital.view;

import android.view.View;

import app.ButtonModel;

public final /* synthetic */ class ButtonEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that drive the opaque branches below.
    private static int flowCounter;
    private static int flowState = 1;
    public final /* synthetic */ ButtonModel model;

    public /* synthetic */ ButtonEpoxyModel$$ExternalSyntheticLambda0(ButtonModel model) {
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int step = flowCounter + 125;
        flowState = step % 128;
        int parity = step % 2;
        // With flowCounter at 0, flowState is 125 before this call and 33 after it.
        ButtonModel.handleClick(model, view);
        int nextStep = flowCounter + 33;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
