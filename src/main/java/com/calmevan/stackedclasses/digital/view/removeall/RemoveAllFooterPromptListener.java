/*
 * Click listener that holds a RemoveAllFooterActions instance and, on each click, passes it with
 * the clicked view to RemoveAllFooterActions.onPromptTouch. It keeps static counters that all
 * instances share.
 */
package com.calmevan.stackedclasses.digital.view.removeall;

import android.view.View;

import shared.RemoveAllFooterActions;

public final class RemoveAllFooterPromptListener implements View.OnClickListener {
    private static int branchSeed;
    private static int branchState = 1;
    public final RemoveAllFooterActions footer;

    public RemoveAllFooterPromptListener(RemoveAllFooterActions footer) {
        this.footer = footer;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click handler.
        int zero = 2 % 2;
        // branchSeed starts at 0, so before is 13. Because 13 is odd, control skips the if block
        // and goes to the onPromptTouch call below it.
        int before = branchSeed + 13;
        branchState = before % 128;
        if (before % 2 == 0) {
            RemoveAllFooterActions.onPromptTouch(this.footer, view);
            throw null;
        }
        RemoveAllFooterActions.onPromptTouch(this.footer, view);
        int after = branchSeed + 117;
        branchState = after % 128;
        int afterParity = after % 2;
    }
}
