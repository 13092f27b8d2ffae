/*
 * Turns a View click into a call to InstructorClickHandler.handleClick, passing the ClickTarget
 * captured at construction along with the clicked view. Two static counters are updated around the
 * call, and every instance shares them.
 */
package com.calmevan.filters.digital.collectionfilters;

import android.view.View;

import o.ClickTarget;
import o.InstructorClickHandler;

public final class CollectionFilterInstructorDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int branchState;
    private static int toggleState = 1;
    public final ClickTarget clickTarget;

    @Override
    public final void onClick(View view) {
        // Forwards the click to the delegate's handler; the counter arithmetic is filler.
        int i = 2 % 2;
        // From the initial branchState of 0 this gives 5, so toggleState becomes 5. The modulo
        // keeps the stored value below 128.
        int i1 = branchState + 5;
        toggleState = i1 % 128;
        int i2 = i1 % 2;
        InstructorClickHandler.handleClick(this.clickTarget, view);
        int i3 = branchState + 19;
        toggleState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 14 / 0;
        }
    }

    /**
     * Holds the target that each later click forwards.
     */
    public CollectionFilterInstructorDelegate$$ExternalSyntheticLambda0(ClickTarget clickTarget) {
        this.clickTarget = clickTarget;
    }
}
