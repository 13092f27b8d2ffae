/*
 * Turns a View click into a call to LengthClickHandler.handleClick with the ClickTarget captured
 * at construction and the clicked view. Static counters that every instance shares are updated
 * before and after the call.
 */
package com.calmevan.filters.digital.collectionfilters;

import android.view.View;

import o.ClickTarget;
import o.LengthClickHandler;

public final class CollectionFilterLengthDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int branchState;
    private static int toggleState = 1;
    public final ClickTarget clickTarget;

    @Override
    public final void onClick(View view) {
        // Forwards the click to the delegate's handler; the counter arithmetic is filler.
        int i = 2 % 2;
        // With branchState at its initial 0, this gives 39, and toggleState stores 39 % 128 = 39.
        int i1 = branchState + 39;
        toggleState = i1 % 128;
        if (i1 % 2 == 0) {
            LengthClickHandler.handleClick(this.clickTarget, view);
            throw null;
        }
        LengthClickHandler.handleClick(this.clickTarget, view);
        // Continuing that case, 39 + 35 = 74, so branchState ends at 74. Every value is stored
        // modulo 128.
        int i2 = toggleState + 35;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The target is captured once and reused on each click.
     */
    public CollectionFilterLengthDelegate$$ExternalSyntheticLambda0(ClickTarget clickTarget) {
        this.clickTarget = clickTarget;
    }
}
