/*
 * Click listener for a recommendation card's bookmark control: each click goes, with the stored
 * binder and the clicked view, to the static RecommendationCardBinder.onBookmarkClicked.
 */
package com.calmevan.recommendations;

import android.view.View;

import shared.RecommendationCardBinder;

public final class RecommendationEpoxyModelClickListener implements View.OnClickListener {
    // Counters that only drive the opaque branches below.
    private static int sequence;
    private static int lastSequence = 1;
    public final RecommendationCardBinder binder;

    public RecommendationEpoxyModelClickListener(RecommendationCardBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        int i = lastSequence + 45;
        sequence = i % 128;
        int i2 = i % 2;
        // The binder is passed as the first argument, so a single static handler serves the
        // listener of every card.
        RecommendationCardBinder.onBookmarkClicked(this.binder, view);
        if (i2 != 0) {
            throw null;
        }
    }
}
