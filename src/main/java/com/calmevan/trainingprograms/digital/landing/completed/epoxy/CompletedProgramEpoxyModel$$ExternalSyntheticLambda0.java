/*
 * Forwards a click on a completed-program card to the model's onCardClick, passing the captured
 * model and the clicked view.
 */
package com.calmevan.trainingprograms.digital.landing.completed.epoxy;

import android.view.View;

import ui.CompletedProgramEpoxyModel;

public final class CompletedProgramEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int guard;
    private static int sequence = 1;
    public final CompletedProgramEpoxyModel model;

    public CompletedProgramEpoxyModel$$ExternalSyntheticLambda0(CompletedProgramEpoxyModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // On a first click guard is 0, so sequence becomes 1 and guard then becomes (1 + 49) % 128
        // = 50; a second click gives sequence 51.
        int i2 = (guard + 1) % 128;
        sequence = i2;
        int i3 = i2 % 2;
        CompletedProgramEpoxyModel.onCardClick(this.model, view);
        int i4 = (sequence + 49) % 128;
        guard = i4;
        int i5 = i4 % 2;
    }
}
