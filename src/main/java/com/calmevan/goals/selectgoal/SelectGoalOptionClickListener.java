/*
 * Forwards clicks to SelectGoalTargetHandler.onOptionSelected, passing the handler given to the
 * constructor and the clicked view. The epoxy package has a listener with the same simple name,
 * but that one wraps a SelectGoalOptionHandler and calls onOptionClick instead.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import shared.SelectGoalTargetHandler;

public final class SelectGoalOptionClickListener implements View.OnClickListener {
    // Static counters updated on every click.
    private static int counter = 1;
    private static int remainder;
    /**
     * Final, so the target of onOptionSelected is fixed when the listener is built.
     */
    public final SelectGoalTargetHandler handler;

    public SelectGoalOptionClickListener(SelectGoalTargetHandler selectGoalTargetHandler) {
        this.handler = selectGoalTargetHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = remainder + 7;
        counter = i % 128;
        if (!(i % 2 == 0)) {
            SelectGoalTargetHandler.onOptionSelected(this.handler, view);
        } else {
            SelectGoalTargetHandler.onOptionSelected(this.handler, view);
            int length = ((Object[]) null).length;
        }
        int i2 = remainder + 97;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }
}
