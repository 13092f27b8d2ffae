/*
 * Routes clicks on an inactive goal card to the card holder it was built with: the constructor
 * stores the holder, and each onClick hands that holder and the clicked view to the static
 * InactiveGoalCardHolder.onCardClick.
 */
package com.calmevan.goals.inactive;

import android.view.View;

import o.InactiveGoalCardHolder;

public final class InactiveGoalSimpleCardClickListener implements View.OnClickListener {
    // Static counters updated on every click.
    private static int remainder = 0;
    private static int counter = 1;
    /**
     * Final and set only in the constructor, so every click reaches the same holder.
     */
    public final InactiveGoalCardHolder holder;

    public InactiveGoalSimpleCardClickListener(InactiveGoalCardHolder inactiveGoalCardHolder) {
        this.holder = inactiveGoalCardHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = counter + 83;
        remainder = i % 128;
        int i2 = i % 2;
        InactiveGoalCardHolder.onCardClick(this.holder, view);
        int i3 = counter + 23;
        remainder = i3 % 128;
        int i4 = i3 % 2;
    }
}
