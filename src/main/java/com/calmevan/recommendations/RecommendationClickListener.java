/*
 * Forwards clicks to RecommendationActions.handleClick with the stored actions. The counter parity
 * flag z decides which of two paths makes that call.
 */
package com.calmevan.recommendations;

import android.view.View;

import o.RecommendationActions;

public final class RecommendationClickListener implements View.OnClickListener {
    // Call counters; the parity of each sum selects a branch.
    private static int counter;
    private static int lastValue = 1;

    public final RecommendationActions actions;

    public RecommendationClickListener(RecommendationActions recommendationActions) {
        this.actions = recommendationActions;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        // counter is 0 initially and is never assigned here, so i is 9. Since 9 is odd, z is false
        // and only the final call after the if runs.
        int i = counter + 9;
        lastValue = i % 128;
        if (i % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            RecommendationActions.handleClick(this.actions, view);
            int i2 = 95 / 0;
            return;
        }
        RecommendationActions.handleClick(this.actions, view);
    }
}
