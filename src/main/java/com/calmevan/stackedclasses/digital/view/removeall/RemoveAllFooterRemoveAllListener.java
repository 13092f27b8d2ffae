/*
 * Click listener that holds a RemoveAllFooterActions instance and, for each click, passes it with
 * the clicked view to RemoveAllFooterActions.onRemoveAllClick. Static counters shared across all
 * instances are rewritten around that call.
 */
package com.calmevan.stackedclasses.digital.view.removeall;

import android.view.View;

import shared.RemoveAllFooterActions;

public final class RemoveAllFooterRemoveAllListener implements View.OnClickListener {
    private static int branchState = 1;
    private static int branchSeed;
    public final RemoveAllFooterActions footer;

    public RemoveAllFooterRemoveAllListener(RemoveAllFooterActions footer) {
        this.footer = footer;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click handler.
        int zero = 2 % 2;
        // With branchSeed at its initial 0, before is 123 and branchState becomes 123. The later
        // step gives after as 97.
        int before = branchSeed + 123;
        branchState = before % 128;
        int beforeParity = before % 2;
        RemoveAllFooterActions.onRemoveAllClick(this.footer, view);
        int after = branchSeed + 97;
        branchState = after % 128;
        int afterParity = after % 2;
    }
}
