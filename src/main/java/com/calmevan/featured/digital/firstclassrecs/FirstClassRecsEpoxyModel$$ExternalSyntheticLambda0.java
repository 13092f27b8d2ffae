/*
 * Click listener that passes its FirstClassRecsModel and the clicked view to
 * FirstClassRecsModel.logViewClick.
 */
package com.calmevan.featured.digital.firstclassrecs;

import android.view.View;

import shared.FirstClassRecsModel;

public final class FirstClassRecsEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters for the branch checks in onClick.
    private static int branchState;
    private static int branchSeed = 1;

    public final FirstClassRecsModel model;

    public FirstClassRecsEpoxyModel$$ExternalSyntheticLambda0(FirstClassRecsModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int step = branchSeed + 89;
        branchState = step % 128;
        // branchSeed is never reassigned here, so step is always 1 + 89 = 90 and the else branch
        // is the one taken.
        if (step % 2 != 0) {
            FirstClassRecsModel.logViewClick(this.model, view);
            throw null;
        } else {
            FirstClassRecsModel.logViewClick(this.model, view);
        }
        // This reads the unchanged seed, so branchState is 16 after every click.
        int nextStep = branchSeed + 15;
        branchState = nextStep % 128;
        int parity = nextStep % 2;
    }
}
