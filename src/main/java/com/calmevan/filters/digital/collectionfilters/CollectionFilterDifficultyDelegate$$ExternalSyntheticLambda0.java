/*
 * Turns a View click into a call to DifficultyClickHandler.handleClick, passing the ClickTarget
 * captured by the constructor together with the clicked view. Two static counters are updated
 * before and after that call, and every instance of the listener shares them.
 */
package com.calmevan.filters.digital.collectionfilters;

import android.view.View;

import o.ClickTarget;
import o.DifficultyClickHandler;

public final class CollectionFilterDifficultyDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Because this field is static, all listener instances share one value. Each write stores a
     * remainder modulo 128, so starting from 1 it stays between 0 and 127.
     */
    private static int toggleState = 1;
    private static int branchState;
    public final ClickTarget clickTarget;

    @Override
    public final void onClick(View view) {
        // Forwards the click to the delegate's handler; the counter arithmetic is filler.
        int i = 2 % 2;
        int i1 = branchState + 91;
        toggleState = i1 % 128;
        if (i1 % 2 == 0) {
            DifficultyClickHandler.handleClick(this.clickTarget, view);
            throw null;
        }
        DifficultyClickHandler.handleClick(this.clickTarget, view);
        int i2 = toggleState + 69;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 16 / 0;
        }
    }

    /**
     * The target is fixed once here, and onClick passes it to the handler on every click.
     */
    public CollectionFilterDifficultyDelegate$$ExternalSyntheticLambda0(ClickTarget clickTarget) {
        this.clickTarget = clickTarget;
    }
}
