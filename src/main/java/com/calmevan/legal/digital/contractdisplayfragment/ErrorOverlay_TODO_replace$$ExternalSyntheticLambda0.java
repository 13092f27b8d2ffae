/*
 * Click listener holding one ErrorOverlay; a click calls the static ErrorOverlay.handleRetryClick
 * with that overlay and the clicked view.
 */
package com.calmevan.legal.digital.contractdisplayfragment;

import android.view.View;

import shared.ErrorOverlay;

public final class ErrorOverlay_TODO_replace$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters for the opaque branch checks below.
    private static int branchState = 1;
    /**
     * Has no initializer, so Java starts it at 0.
     */
    private static int branchSeed;
    public final ErrorOverlay overlay;

    public ErrorOverlay_TODO_replace$$ExternalSyntheticLambda0(ErrorOverlay errorOverlay) {
        this.overlay = errorOverlay;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = (branchSeed + 73) % 128;
        branchState = i2;
        // Both branches make the same handleRetryClick call with the same arguments, so the retry
        // handler runs once per click whichever branch is taken.
        if (!(i2 % 2 != 0)) {
            ErrorOverlay.handleRetryClick(this.overlay, view);
            int i3 = 16 / 0;
        } else {
            ErrorOverlay.handleRetryClick(this.overlay, view);
        }
        int i4 = (branchState + 71) % 128;
        branchSeed = i4;
        if (i4 % 2 != 0) {
            throw null;
        }
    }
}
