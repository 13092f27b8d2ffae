/*
 * Forwards clicks to the static PickTimeGoalHandler.handleTimeClick with the handler given at
 * construction and the clicked view. It is the counterpart of PickTimeGoalClickListener, which
 * calls handleClick.
 */
package com.calmevan.goals.selectgoal.epoxy;

import android.view.View;

import shared.PickTimeGoalHandler;

public final class PickTimeGoalTimeClickListener implements View.OnClickListener {
    // Static counters updated on every click.
    private static int counter = 1;
    private static int remainder;
    /**
     * Held for the listener's lifetime, so reaching another handler needs a new listener.
     */
    public final PickTimeGoalHandler handler;

    public PickTimeGoalTimeClickListener(PickTimeGoalHandler pickTimeGoalHandler) {
        this.handler = pickTimeGoalHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = remainder + 43;
        counter = i % 128;
        int i2 = i % 2;
        PickTimeGoalHandler.handleTimeClick(this.handler, view);
        int i3 = counter + 33;
        remainder = i3 % 128;
        int i4 = i3 % 2;
    }
}
