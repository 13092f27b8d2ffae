/*
 * Forwards clicks to the static PickTimeGoalHandler.handleClick, passing the stored handler and
 * the clicked view. PickTimeGoalTimeClickListener wraps the same handler type but calls
 * handleTimeClick.
 */
package com.calmevan.goals.selectgoal.epoxy;

import android.view.View;

import shared.PickTimeGoalHandler;

public final class PickTimeGoalClickListener implements View.OnClickListener {
    // Static counters updated on every click.
    private static int remainder = 0;
    private static int counter = 1;
    /**
     * Final, set once in the constructor.
     */
    public final PickTimeGoalHandler handler;

    public PickTimeGoalClickListener(PickTimeGoalHandler pickTimeGoalHandler) {
        this.handler = pickTimeGoalHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = remainder + 49;
        counter = i % 128;
        if (!(i % 2 == 0)) {
            PickTimeGoalHandler.handleClick(this.handler, view);
        } else {
            PickTimeGoalHandler.handleClick(this.handler, view);
            ((Object) null).hashCode();
        }
    }
}
