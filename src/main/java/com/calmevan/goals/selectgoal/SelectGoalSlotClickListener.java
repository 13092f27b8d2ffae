/*
 * Hands each slot click to the static SelectGoalTargetHandler.onSlotSelected, along with the
 * handler stored at construction and the clicked view.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import shared.SelectGoalTargetHandler;

public final class SelectGoalSlotClickListener implements View.OnClickListener {
    // Static counters updated on every click.
    private static int counter = 1;
    private static int remainder;
    /**
     * Unlike SelectGoalTargetClickListener, this listener keeps only the handler, so
     * onSlotSelected gets no slot index from it.
     */
    public final SelectGoalTargetHandler handler;

    public SelectGoalSlotClickListener(SelectGoalTargetHandler selectGoalTargetHandler) {
        this.handler = selectGoalTargetHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = remainder + 9;
        counter = i % 128;
        if (!(i % 2 == 0)) {
            SelectGoalTargetHandler.onSlotSelected(this.handler, view);
        } else {
            SelectGoalTargetHandler.onSlotSelected(this.handler, view);
            int i4 = 70 / 0;
        }
        int i2 = counter + 29;
        remainder = i2 % 128;
        int i3 = i2 % 2;
    }
}
