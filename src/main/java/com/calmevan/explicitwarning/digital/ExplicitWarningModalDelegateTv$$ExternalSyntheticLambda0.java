/*
 * Wraps a TvModalClickAction as an Android click listener that forwards each click and its view to
 * TvModalClickAction.perform.
 */
package com.calmevan.explicitwarning.digital;

import android.view.View;

import shared.TvModalClickAction;

public final class ExplicitWarningModalDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state;
    private static int seed = 1;
    public final TvModalClickAction tvModalClickAction;

    public ExplicitWarningModalDelegateTv$$ExternalSyntheticLambda0(TvModalClickAction tvModalClickAction) {
        this.tvModalClickAction = tvModalClickAction;
    }

    @Override
    public final void onClick(View view) {
        // Opaque counter bookkeeping; the even branch faults at runtime.
        int before = state + 91;
        seed = before % 128;
        TvModalClickAction.perform(this.tvModalClickAction, view);
        int after = state + 79;
        seed = after % 128;
        // after is always 79, which is odd, so this block is never entered.
        if (after % 2 == 0) {
            int fault = 81 / 0;
        }
    }
}
