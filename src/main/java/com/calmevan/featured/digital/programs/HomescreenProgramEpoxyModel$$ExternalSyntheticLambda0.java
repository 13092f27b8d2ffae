/*
 * Click listener that passes its HomescreenProgramModel and the clicked view to
 * HomescreenProgramModel.onProgramHeaderClick.
 */
package com.calmevan.featured.digital.programs;

import android.view.View;

import shared.HomescreenProgramModel;

public final class HomescreenProgramEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters for the branch checks in onClick.
    private static int branchState;
    private static int branchSeed = 1;

    public final HomescreenProgramModel model;

    public HomescreenProgramEpoxyModel$$ExternalSyntheticLambda0(HomescreenProgramModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // Only branchState is written here, so branchSeed stays 1, step is always 50 and parity is
        // always 0; the call runs and the method returns normally.
        int step = branchSeed + 49;
        branchState = step % 128;
        int parity = step % 2;
        HomescreenProgramModel.onProgramHeaderClick(this.model, view);
        if (parity != 0) {
            throw null;
        }
    }
}
