/*
 * Adapts a ManageGoalsFragmentHandler to View.OnClickListener. The constructor stores the handler,
 * and onClick passes that handler and the clicked view to the static
 * ManageGoalsFragmentHandler.handleClick.
 */
package com.calmevan.goals.selectgoal;

import android.view.View;

import shared.ManageGoalsFragmentHandler;

public final class ManageGoalsFragmentClickListener implements View.OnClickListener {
    // Static counters updated on every click.
    private static int remainder = 0;
    private static int counter = 1;
    public final ManageGoalsFragmentHandler handler;

    public ManageGoalsFragmentClickListener(ManageGoalsFragmentHandler manageGoalsFragmentHandler) {
        this.handler = manageGoalsFragmentHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = counter + 103;
        remainder = i % 128;
        int i2 = i % 2;
        // handleClick is static, so the handler goes in as its first argument. The view is the one
        // Android passed to onClick.
        ManageGoalsFragmentHandler.handleClick(this.handler, view);
        int i3 = remainder + 85;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
