/*
 * Reports that a goal target was chosen: onClick passes the stored SelectGoalTargetHandler and the
 * clicked view to the static SelectGoalTargetHandler.onTargetChosen.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import shared.SelectGoalTargetHandler;

public final class SelectGoalChosenClickListener implements View.OnClickListener {
    // Static counters updated on every click.
    private static int remainder = 0;
    private static int counter = 1;
    /**
     * Five listeners in this package wrap a SelectGoalTargetHandler. Each of them calls a
     * different static method on it.
     */
    public final SelectGoalTargetHandler handler;

    public SelectGoalChosenClickListener(SelectGoalTargetHandler selectGoalTargetHandler) {
        this.handler = selectGoalTargetHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = counter + 35;
        remainder = i % 128;
        int i2 = i % 2;
        SelectGoalTargetHandler.onTargetChosen(this.handler, view);
        int i3 = remainder + 121;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }
}
