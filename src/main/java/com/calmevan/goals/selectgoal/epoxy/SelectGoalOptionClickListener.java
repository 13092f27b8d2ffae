/*
 * Forwards clicks to the static SelectGoalOptionHandler.onOptionClick with the handler stored at
 * construction and the clicked view. It shares its simple name with the selectgoal package's
 * listener, so Java code that uses both must refer to at least one by its full name.
 */
package com.calmevan.goals.selectgoal.epoxy;

import android.view.View;

import shared.SelectGoalOptionHandler;

public final class SelectGoalOptionClickListener implements View.OnClickListener {
    // Static counters updated on every click.
    private static int counter = 1;
    private static int remainder;
    /**
     * Final, set only by the constructor.
     */
    public final SelectGoalOptionHandler handler;

    public SelectGoalOptionClickListener(SelectGoalOptionHandler selectGoalOptionHandler) {
        this.handler = selectGoalOptionHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = remainder + 57;
        counter = i % 128;
        int i2 = i % 2;
        SelectGoalOptionHandler.onOptionClick(this.handler, view);
        int i3 = counter + 25;
        remainder = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
