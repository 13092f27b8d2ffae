/*
 * Click listener for a row of the workout-counts card: each click is passed, with the listener's
 * binder, to the static WorkoutCountsCardBinder.onRowClicked.
 */
package com.calmevan.profile.screen.overview.workoutcounts;

import android.view.View;

import shared.WorkoutCountsCardBinder;

public final class WorkoutCountsCardDelegateClickListener implements View.OnClickListener {
    // Counters that only drive the opaque branches below.
    private static int sequence;
    private static int lastSequence = 1;
    public final WorkoutCountsCardBinder binder;

    public WorkoutCountsCardDelegateClickListener(WorkoutCountsCardBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        int i = sequence + 75;
        lastSequence = i % 128;
        int i2 = i % 2;
        // The binder goes in as an argument rather than as a receiver, so onRowClicked gets both
        // the card's binder and the clicked view.
        WorkoutCountsCardBinder.onRowClicked(this.binder, view);
        int i3 = lastSequence + 57;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            int length = 87 / 0;
        }
    }
}
