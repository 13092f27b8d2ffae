/*
 * Click listener that hands its ProgramsRowModel and the clicked view to
 * ProgramsRowModel.onLabelClick.
 */
package com.calmevan.featured.digital.programs;

import android.view.View;

import o.ProgramsRowModel;

public final class ActiveProgramsRowEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters for the branch checks in onClick.
    private static int branchSeed = 1;
    private static int branchState;

    public final ProgramsRowModel model;

    public ActiveProgramsRowEpoxyModel$$ExternalSyntheticLambda0(ProgramsRowModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int step = branchSeed + 115;
        branchState = step % 128;
        // branchSeed starts at 1 and stays odd (odd + 115 is even, even + 97 is odd), so step is
        // even and the else branch always runs; on the first click step is 116.
        if (step % 2 != 0) {
            ProgramsRowModel.onLabelClick(this.model, view);
            throw null;
        } else {
            ProgramsRowModel.onLabelClick(this.model, view);
        }
        // Example: 116 + 97 = 213, kept as 213 % 128 = 85.
        int nextStep = branchState + 97;
        branchSeed = nextStep % 128;
        int parity = nextStep % 2;
    }
}
