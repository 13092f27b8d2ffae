/*
 * Click listener that keeps a Kotlin Function0 and, on each click, hands it with the clicked view
 * to LimitedPromoCardActions.onClickDispatch.
 */
package com.calmevan.membership.common.ui.limitedpromo;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.LimitedPromoCardActions;

public final class LimitedPromoCardDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that only steer the surrounding control flow.
    private static int offset;
    private static int sequence = 1;
    public final Function0 action;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = offset + 29;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        LimitedPromoCardActions.onClickDispatch(this.action, view);
        // Nothing assigns offset, so it stays 0: sequence ends at 109 on every click, and the odd
        // i3 skips the block.
        int i3 = offset + 109;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public LimitedPromoCardDelegate$$ExternalSyntheticLambda0(Function0 action) {
        this.action = action;
    }
}
