/*
 * Click listener that forwards each click, with the clicked view, to the static
 * CollectionListClickHandler.handleClick, together with the handler it was given when it was
 * built.
 */
package com.calmevan.collections.digital;

import android.view.View;

import shared.CollectionListClickHandler;

public final class CollectionListFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counter state; the guarded branch below is never taken.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Set once in the constructor and passed unchanged as the first argument on every click; the
     * listener keeps no other per-instance state.
     */
    public final CollectionListClickHandler clickHandler;

    public CollectionListFragmentDelegate$$ExternalSyntheticLambda0(CollectionListClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        int next = primaryCounter + 53;
        secondaryCounter = next % 128;
        int remainder = next % 2;
        // Runs before the remainder check, so the click reaches the handler whatever that check
        // yields.
        CollectionListClickHandler.handleClick(clickHandler, view);
        if (remainder != 0) {
            int trap = 73 / 0;
        }
    }
}
