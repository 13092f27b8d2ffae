/*
 * Click listener that wraps a Function0 and, on each click, passes it with the clicked view to
 * RemoveAllFooterActions.onConfirmClick. Which branch makes that call depends on the parity of a
 * static counter that all instances share.
 */
package com.calmevan.stackedclasses.digital.view.removeall;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.RemoveAllFooterActions;

public final class RemoveAllFooterConfirmListener implements View.OnClickListener {
    private static int branchSeed;
    private static int branchState = 1;
    public final Function0 action;

    public RemoveAllFooterConfirmListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click handler.
        int zero = 2 % 2;
        // branchSeed starts at 0, so before is 123 and branchState becomes 123. Because 123 is
        // odd, the else branch makes the onConfirmClick call.
        int before = branchSeed + 123;
        branchState = before % 128;
        if (before % 2 == 0) {
            RemoveAllFooterActions.onConfirmClick(this.action, view);
            int fault = 74 / 0;
        } else {
            RemoveAllFooterActions.onConfirmClick(this.action, view);
        }
        int after = branchSeed + 103;
        branchState = after % 128;
        int afterParity = after % 2;
    }
}
