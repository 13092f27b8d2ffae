/*
 * Forwards clicks on a card view to MovementGroupsClickHandler.handleClick, pairing the view with
 * the handler supplied at construction. Two static counters, shared by all instances, advance
 * modulo 128 around the call, each one seeded from the other.
 */
package com.calmevan.circuits.browse.epoxy;

import android.view.View;

import common.MovementGroupsClickHandler;

@SuppressWarnings("ALL") public final class BrowseCardWithMultipleMovementGroupsEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    
    // Click counters used for the parity checks in onClick.
    private static int state = 1;
    public final MovementGroupsClickHandler handler;
    private static int sequence = 0;
    public BrowseCardWithMultipleMovementGroupsEpoxyModel$$ExternalSyntheticLambda0(MovementGroupsClickHandler a) {
        handler = a;
    }
    
    @Override
    public final void onClick(View a) {
        // On the first click i = 0 + 37 = 37, which is odd, so the else branch runs and state
        // becomes 37; on the next click i = 126 + 37 = 163, and state becomes 163 % 128 = 35.
        int i = sequence + 37;
        state = i % 128;
        if (i % 2 == 0) {
            MovementGroupsClickHandler.handleClick(handler, a);
            ((Object) null).hashCode();
        } else {
            MovementGroupsClickHandler.handleClick(handler, a);
        }
        // Continuing the first click, i2 = 37 + 89 = 126, so sequence becomes 126; 126 is even, so
        // the check below does not fire.
        int i2 = state + 89;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            int x = 3 / 0;
        }
    }
}
