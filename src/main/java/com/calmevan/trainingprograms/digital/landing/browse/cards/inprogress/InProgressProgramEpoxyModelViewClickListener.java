package com.calmevan.trainingprograms.digital.landing.browse.cards.inprogress;

import android.view.View;

import app.InProgressProgramEpoxyModel;

/**
 * Passes clicks on an in-progress program card to its Epoxy model.
 */
public final class InProgressProgramEpoxyModelViewClickListener implements View.OnClickListener {
    // Opaque counters; the arithmetic on them does not affect the click handling.
    private static int seed = 1;
    private static int state;
    public final InProgressProgramEpoxyModel model;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        int step = state + 33;
        // Starting from state 0, step is 33, so seed becomes 33.
        seed = step % 128;
        int parity = step % 2;
        // The model receives the clicked view as received.
        InProgressProgramEpoxyModel.onViewClick(model, view);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The model is final and public, and is fixed for the life of this listener.
     */
    public InProgressProgramEpoxyModelViewClickListener(InProgressProgramEpoxyModel model) {
        this.model = model;
    }
}
