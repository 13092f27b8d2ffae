package com.calmevan.trainingprograms.digital.landing.browse.cards.available;

import android.view.View;

import app.AvailableProgramEpoxyModel;

/**
 * Passes clicks on an available-program card to its Epoxy model.
 */
public final class AvailableProgramEpoxyModelCardClickListener implements View.OnClickListener {
    // Opaque counters; the arithmetic on them does not affect the click handling.
    private static int seed = 1;
    private static int state;
    public final AvailableProgramEpoxyModel model;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        int step = state + 115;
        // Starting from state 0, step is 115 and seed becomes 115. The second update then gives
        // 136 % 128 = 8.
        seed = step % 128;
        int parity = step % 2;
        // The model handles the click; the view is passed through unchanged.
        AvailableProgramEpoxyModel.onCardClick(model, view);
        int nextStep = seed + 21;
        state = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public AvailableProgramEpoxyModelCardClickListener(AvailableProgramEpoxyModel model) {
        this.model = model;
    }
}
