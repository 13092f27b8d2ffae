/*
 * Click listener for a workout card: it keeps the binder and the card item it was built with, and
 * passes both with the clicked view to the static WorkoutCardBinder.onCardClick on each click.
 */
package com.calmevan.profile.screen.workouts;

import android.view.View;

import shared.WorkoutCardBinder;
import shared.WorkoutCardItem;

public final class WorkoutCardDelegateMobileClickListener implements View.OnClickListener {
    // Counters that only drive the opaque branches below.
    private static int sequence = 1;
    private static int lastSequence;
    public final WorkoutCardBinder binder;
    /**
     * Final item captured at construction, so every click of this listener reports the same item;
     * a different item needs a new listener.
     */
    public final WorkoutCardItem item;

    public WorkoutCardDelegateMobileClickListener(WorkoutCardBinder binder, WorkoutCardItem item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int i = lastSequence + 89;
        sequence = i % 128;
        int i2 = i % 2;
        WorkoutCardBinder.onCardClick(this.binder, this.item, view);
        int i3 = lastSequence + 43;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            int length = 63 / 0;
        }
    }
}
