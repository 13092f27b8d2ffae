/*
 * Click listener that forwards its FitnessCategoryItemModel and the clicked view to
 * FitnessCategoryItemModel.onFitnessCategoryClick on every click.
 */
package com.calmevan.featured.digital.fitnessdisciplines;

import android.view.View;

import shared.FitnessCategoryItemModel;

public final class FitnessCategoryItemEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters for the branch checks in onClick.
    private static int branchState;
    private static int branchSeed = 1;

    public final FitnessCategoryItemModel model;

    public FitnessCategoryItemEpoxyModel$$ExternalSyntheticLambda0(FitnessCategoryItemModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // Starting from branchState 0, step is 117, and the computed parity does not pick a path,
        // so the call below runs unconditionally.
        int step = branchState + 117;
        branchSeed = step % 128;
        int parity = step % 2;
        FitnessCategoryItemModel.onFitnessCategoryClick(this.model, view);
        // Example: 117 + 101 = 218, stored as 218 % 128 = 90.
        int nextStep = branchSeed + 101;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
