/*
 * Click listener that holds a Function0 and, on each click, hands it with the clicked view to
 * StackItemActions.onItemClick. It keeps two static counters that all instances share.
 */
package com.calmevan.stackedclasses.digital.view.item;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.StackItemActions;

public final class StackItemDelegateClickListener implements View.OnClickListener {
    private static int branchSeed = 1;
    private static int branchState;
    public final Function0 action;

    public StackItemDelegateClickListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click handler.
        int zero = 2 % 2;
        // From the initial branchSeed of 1, before is 112 and branchState becomes 112. Because 112
        // is even, the click skips the if block and reaches the call below it.
        int before = branchSeed + 111;
        branchState = before % 128;
        if (before % 2 != 0) {
            StackItemActions.onItemClick(this.action, view);
            throw null;
        }
        StackItemActions.onItemClick(this.action, view);
        int after = branchSeed + 35;
        branchState = after % 128;
        int afterParity = after % 2;
    }
}
