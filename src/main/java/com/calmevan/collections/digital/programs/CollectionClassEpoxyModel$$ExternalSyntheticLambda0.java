/*
 * Click listener that passes each click and its view to
 * CollectionClassClickHandler.onDismissClick, together with the handler captured when the listener
 * was built.
 */
package com.calmevan.collections.digital.programs;

import android.view.View;

import shared.CollectionClassClickHandler;

public final class CollectionClassEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counter state; it has no effect on the click.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Supplied once through the constructor and used as the first argument of every dismiss call.
     */
    public final CollectionClassClickHandler clickHandler;

    public CollectionClassEpoxyModel$$ExternalSyntheticLambda0(CollectionClassClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        int next = primaryCounter + 57;
        secondaryCounter = next % 128;
        int remainder = next % 2;
        // The only step with an effect outside the counters; the arithmetic around it neither
        // reads the view nor changes which method runs.
        CollectionClassClickHandler.onDismissClick(clickHandler, view);
        int following = secondaryCounter + 83;
        primaryCounter = following % 128;
        int followingRemainder = following % 2;
    }
}
