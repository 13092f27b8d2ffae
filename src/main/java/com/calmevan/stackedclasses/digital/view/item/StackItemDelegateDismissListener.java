/*
 * Click listener that wraps a Function0 and, for each click, passes it with the clicked view to
 * StackItemActions.onItemDismiss. Static counters shared by all instances are written before and
 * after that call.
 */
package com.calmevan.stackedclasses.digital.view.item;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.StackItemActions;

public final class StackItemDelegateDismissListener implements View.OnClickListener {
    private static int branchSeed;
    private static int branchState = 1;
    public final Function0 action;

    public StackItemDelegateDismissListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click handler.
        int zero = 2 % 2;
        // branchSeed starts at 0 in this class, so before is 7 and branchState is set to 7,
        // replacing its initial 1.
        int before = branchSeed + 7;
        branchState = before % 128;
        int beforeParity = before % 2;
        StackItemActions.onItemDismiss(this.action, view);
        int after = branchSeed + 31;
        branchState = after % 128;
        int afterParity = after % 2;
    }
}
