/*
 * Connects clicks on a manage-goals item to a ManageGoalsItemHandler. The listener keeps the
 * handler it was built with and, on a click, calls the static ManageGoalsItemHandler.handleClick
 * with that handler and the clicked view.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import shared.ManageGoalsItemHandler;

public final class ManageGoalsItemClickListener implements View.OnClickListener {
    // Static counters updated on every click.
    private static int counter = 1;
    private static int remainder;
    /**
     * Final, so one listener instance serves one handler for its whole life.
     */
    public final ManageGoalsItemHandler handler;

    public ManageGoalsItemClickListener(ManageGoalsItemHandler manageGoalsItemHandler) {
        this.handler = manageGoalsItemHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = counter + 31;
        remainder = i % 128;
        if (i % 2 == 0) {
            ManageGoalsItemHandler.handleClick(this.handler, view);
        } else {
            ManageGoalsItemHandler.handleClick(this.handler, view);
            int i2 = 43 / 0;
        }
    }
}
