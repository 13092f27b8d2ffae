/*
 * Click listener that forwards each click and its view to
 * CollectionDetailMobileClickHandler.handleClick, along with the handler supplied to its
 * constructor.
 */
package com.calmevan.collections.digital.programs;

import android.view.View;

import shared.CollectionDetailMobileClickHandler;

public final class CollectionDetailFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counter state; the guarded throwing branches below are never taken.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Captured at construction and passed unchanged as the first argument on every click.
     */
    public final CollectionDetailMobileClickHandler clickHandler;

    public CollectionDetailFragmentDelegateMobile$$ExternalSyntheticLambda0(CollectionDetailMobileClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        int next = primaryCounter + 9;
        secondaryCounter = next % 128;
        // Both arms make the same call with the same arguments, so the handler sees the click
        // whatever the parity result.
        if (next % 2 != 0) {
            CollectionDetailMobileClickHandler.handleClick(clickHandler, view);
            int trap = 13 / 0;
        } else {
            CollectionDetailMobileClickHandler.handleClick(clickHandler, view);
        }
        int following = secondaryCounter + 69;
        primaryCounter = following % 128;
        if (following % 2 == 0) {
            throw null;
        }
    }
}
