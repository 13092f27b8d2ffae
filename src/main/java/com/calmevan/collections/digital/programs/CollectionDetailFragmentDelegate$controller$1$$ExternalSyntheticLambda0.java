/*
 * Click listener that hands the ClickTarget it was built with, plus the clicked view, to
 * ClickTargetDispatcher.dispatchClick each time the view is clicked.
 */
package com.calmevan.collections.digital.programs;

import android.view.View;

import shared.ClickTarget;
import shared.ClickTargetDispatcher;

public final class CollectionDetailFragmentDelegate$controller$1$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counter state; it has no effect on the click.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Fixed at construction, so every click from this listener instance goes to the same target.
     */
    public final ClickTarget clickTarget;

    public CollectionDetailFragmentDelegate$controller$1$$ExternalSyntheticLambda0(ClickTarget clickTarget) {
        this.clickTarget = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        int next = primaryCounter + 73;
        secondaryCounter = next % 128;
        int remainder = next % 2;
        // Runs on every click, before the counter update that follows, and no value computed here
        // depends on the view.
        ClickTargetDispatcher.dispatchClick(clickTarget, view);
        int following = secondaryCounter + 109;
        primaryCounter = following % 128;
        int followingRemainder = following % 2;
    }
}
