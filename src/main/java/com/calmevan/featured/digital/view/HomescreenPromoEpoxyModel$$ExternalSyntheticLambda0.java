/*
 * Forwards a View click to HomescreenPromoModel.onBannerClick with the promo model captured at
 * construction, after computing a parity from a static counter.
 */
package com.calmevan.featured.digital.view;

import android.view.View;

import app.HomescreenPromoModel;

public final /* synthetic */ class HomescreenPromoEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that drive the opaque branches below.
    private static int flowCounter = 1;
    private static int flowState;
    public final /* synthetic */ HomescreenPromoModel model;

    public /* synthetic */ HomescreenPromoEpoxyModel$$ExternalSyntheticLambda0(HomescreenPromoModel model) {
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int step = flowCounter + 97;
        flowState = step % 128;
        int parity = step % 2;
        // The banner handler runs before the parity test, whatever that test's outcome.
        HomescreenPromoModel.onBannerClick(model, view);
        // flowCounter starts at 1, so step is 98 and parity is 0, and this branch is skipped.
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
