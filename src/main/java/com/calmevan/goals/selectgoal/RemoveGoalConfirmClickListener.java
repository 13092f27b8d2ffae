/*
 * Sends the confirm click of the remove-goal modal to a RemoveGoalModalHandler. The constructor
 * stores the handler, and onClick calls the static RemoveGoalModalHandler.handleConfirm with it
 * and the clicked view. RemoveGoalCancelClickListener takes the same handler type and calls
 * handleCancel instead.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import shared.RemoveGoalModalHandler;

public final class RemoveGoalConfirmClickListener implements View.OnClickListener {
    // Static counters updated on every click.
    private static int remainder = 0;
    private static int counter = 1;
    /**
     * Final and set only in the constructor.
     */
    public final RemoveGoalModalHandler handler;

    public RemoveGoalConfirmClickListener(RemoveGoalModalHandler removeGoalModalHandler) {
        this.handler = removeGoalModalHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = counter + 3;
        remainder = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            RemoveGoalModalHandler.handleConfirm(this.handler, view);
        } else {
            RemoveGoalModalHandler.handleConfirm(this.handler, view);
            int length = ((Object[]) null).length;
        }
        int i3 = counter + 1;
        remainder = i3 % 128;
        int i4 = i3 % 2;
    }
}
