/*
 * Click listener that forwards its QuickFilterItemModel and the clicked view to
 * QuickFilterItemModel.onButtonClick on every click.
 */
package com.calmevan.featured.digital.quickfilters;

import android.view.View;

import shared.QuickFilterItemModel;

public final class QuickFilterItemViewEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters for the branch checks in onClick.
    private static int branchSeed = 1;
    private static int branchState;

    public final QuickFilterItemModel model;

    public QuickFilterItemViewEpoxyModel$$ExternalSyntheticLambda0(QuickFilterItemModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // branchState is never assigned in this class, so it stays 0 and step is always 61; parity
        // does not affect the call.
        int step = branchState + 61;
        branchSeed = step % 128;
        int parity = step % 2;
        QuickFilterItemModel.onButtonClick(this.model, view);
        // branchSeed ends at 0 + 109 = 109 after each click.
        int nextStep = branchState + 109;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
