/*
 * Forwards a card click to CardClickHandler.handleClick with the stored handler and the clicked
 * view. A static counter's parity picks one of two branches, and both branches make that call.
 */
package com.calmevan.profile.screen.overview.workoutcounts;

import android.view.View;

import o.CardClickHandler;

public final class WorkoutCountsCardClickListener implements View.OnClickListener {
    // Call counters; the parity of each sum selects a branch.
    private static int lastValue;
    private static int counter = 1;
    public final CardClickHandler handler;

    public WorkoutCountsCardClickListener(CardClickHandler handler2) {
        this.handler = handler2;
    }

    @Override
    public final void onClick(View view) {
        // counter starts at 1 and is not assigned in this class, so i is 78, lastValue becomes 78,
        // and the even else branch runs.
        int i = counter + 77;
        lastValue = i % 128;
        if (i % 2 != 0) {
            CardClickHandler.handleClick(this.handler, view);
            Object obj = null;
            obj.hashCode();
        } else {
            CardClickHandler.handleClick(this.handler, view);
        }
    }
}
