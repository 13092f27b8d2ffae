/*
 * Sends the cancel click of the remove-goal modal to the static
 * RemoveGoalModalHandler.handleCancel, passing the stored handler and the clicked view.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import shared.RemoveGoalModalHandler;

public final class RemoveGoalCancelClickListener implements View.OnClickListener {
    // Static counters updated on every click.
    private static int remainder = 0;
    private static int counter = 1;
    /**
     * Given in the constructor and read on each click with no null check, so a null handler is
     * passed on to handleCancel as null.
     */
    public final RemoveGoalModalHandler handler;

    public RemoveGoalCancelClickListener(RemoveGoalModalHandler removeGoalModalHandler) {
        this.handler = removeGoalModalHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = remainder + 29;
        counter = i % 128;
        int i2 = i % 2;
        RemoveGoalModalHandler.handleCancel(this.handler, view);
        int i3 = counter + 117;
        remainder = i3 % 128;
        int i4 = i3 % 2;
    }
}
