/*
 * Binds one click target to a fixed slot index and option view. A click calls the static
 * SelectGoalTargetHandler.onTargetSelected with the handler, that slot, that option and the
 * clicked view. All three values are captured in the constructor and passed on unchanged each
 * time.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import shared.SelectGoalTargetHandler;

public final class SelectGoalTargetClickListener implements View.OnClickListener {
    // Static counters updated on every click.
    private static int remainder = 0;
    private static int counter = 1;
    public final SelectGoalTargetHandler handler;
    public final SelectGoalOptionView option;
    /**
     * Stored as given with no range check, so any int, negative ones included, is passed straight
     * to onTargetSelected.
     */
    public final int slot;

    public SelectGoalTargetClickListener(SelectGoalTargetHandler selectGoalTargetHandler, int slot, SelectGoalOptionView selectGoalOptionView) {
        this.handler = selectGoalTargetHandler;
        this.slot = slot;
        this.option = selectGoalOptionView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = counter + 33;
        remainder = i % 128;
        int i2 = i % 2;
        SelectGoalTargetHandler.onTargetSelected(this.handler, this.slot, this.option, view);
        int i3 = counter + 37;
        remainder = i3 % 128;
        int i4 = i3 % 2;
    }
}
