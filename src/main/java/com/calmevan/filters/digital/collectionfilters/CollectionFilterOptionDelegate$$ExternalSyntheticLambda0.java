/*
 * Turns a View click into a call to OptionClickHandler.handleClick, passing the ClickTarget
 * captured at construction and the clicked view. The two static counters around the call are
 * shared by every instance.
 */
package com.calmevan.filters.digital.collectionfilters;

import android.view.View;

import o.ClickTarget;
import o.OptionClickHandler;

public final class CollectionFilterOptionDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int toggleState = 1;
    private static int branchState;
    public final ClickTarget clickTarget;

    @Override
    public final void onClick(View view) {
        // Forwards the click to the delegate's handler; the counter arithmetic is filler.
        int i = 2 % 2;
        // Starting from toggleState 1, this gives 22, which is stored in branchState.
        int i1 = toggleState + 21;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        OptionClickHandler.handleClick(this.clickTarget, view);
        // Nothing here writes toggleState, so it is still 1. The sum is 102, and branchState ends
        // at 102 % 128 = 102.
        int i3 = toggleState + 101;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    public CollectionFilterOptionDelegate$$ExternalSyntheticLambda0(ClickTarget clickTarget) {
        this.clickTarget = clickTarget;
    }
}
