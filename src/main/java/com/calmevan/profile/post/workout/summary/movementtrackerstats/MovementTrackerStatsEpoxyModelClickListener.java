/*
 * Forwards a view click to the static MovementTrackerStatsEpoxyModel.handleClick, passing the
 * model captured at construction and the clicked view.
 */
package com.calmevan.profile.post.workout.summary.movementtrackerstats;

import android.view.View;

import app.MovementTrackerStatsEpoxyModel;

public final class MovementTrackerStatsEpoxyModelClickListener implements View.OnClickListener {
    // Counters that only drive the parity checks in onClick.
    private static int counter;
    private static int guard = 1;
    public final MovementTrackerStatsEpoxyModel target;

    public MovementTrackerStatsEpoxyModelClickListener(MovementTrackerStatsEpoxyModel movementTrackerStatsEpoxyModel) {
        this.target = movementTrackerStatsEpoxyModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counter is never assigned, so i2 is always 0 + 23 = 23; guard becomes 23, and the odd
        // sum selects the first branch, giving one handleClick call per click.
        int i2 = counter + 23;
        guard = i2 % 128;
        if ((i2 % 2 != 0 ? 'J' : '8') == 'J') {
            MovementTrackerStatsEpoxyModel.handleClick(this.target, view);
        } else {
            MovementTrackerStatsEpoxyModel.handleClick(this.target, view);
            throw null;
        }
    }
}
