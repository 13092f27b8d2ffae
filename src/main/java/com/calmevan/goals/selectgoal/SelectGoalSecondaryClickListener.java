/*
 * Hands each click to the static SelectGoalTargetHandler.onSecondaryClick, together with the
 * clicked view and the handler stored at construction. This lets one handler serve this listener
 * and its sibling listeners in the package.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import shared.SelectGoalTargetHandler;

public final class SelectGoalSecondaryClickListener implements View.OnClickListener {
    // Static counters updated on every click.
    private static int counter = 1;
    private static int remainder;
    /**
     * Read on every click. Nothing here copies or owns the handler, so other
     * SelectGoalTargetHandler listeners can share the same one.
     */
    public final SelectGoalTargetHandler handler;

    public SelectGoalSecondaryClickListener(SelectGoalTargetHandler selectGoalTargetHandler) {
        this.handler = selectGoalTargetHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = counter + 95;
        remainder = i % 128;
        if (i % 2 != 0) {
            SelectGoalTargetHandler.onSecondaryClick(this.handler, view);
            int length = ((Object[]) null).length;
        } else {
            SelectGoalTargetHandler.onSecondaryClick(this.handler, view);
        }
        int i2 = remainder + 63;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }
}
