/*
 * Routes clicks to TwoGroupsClickHandler.handleClick with the handler held in callback and the
 * clicked view. The static sequence counter is written from flag both before and after the call.
 * flag is only read, so every click stores the same values.
 */
package com.calmevan.circuits.browse.epoxy;

import android.view.View;

import common.TwoGroupsClickHandler;

@SuppressWarnings("ALL") public final class BrowseCardWithTwoMovementGroupsEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    
    public final TwoGroupsClickHandler callback;
    // Click counters used for the parity checks in onClick.
    private static int flag = 0;
    private static int sequence = 1;
    public BrowseCardWithTwoMovementGroupsEpoxyModel$$ExternalSyntheticLambda0(TwoGroupsClickHandler a) {
        callback = a;
    }
    
    @Override
    public final void onClick(View a) {
        // flag stays at 0, so i is 75, which is odd, and the else branch runs; sequence is set to
        // 75 here and is then overwritten below with 37 % 128 = 37.
        int i = flag + 75;
        sequence = i % 128;
        if (i % 2 == 0) {
            TwoGroupsClickHandler.handleClick(callback, a);
            ((Object) null).hashCode();
        } else {
            TwoGroupsClickHandler.handleClick(callback, a);
        }
        int i2 = flag + 37;
        sequence = i2 % 128;
        int parity = i2 % 2;
    }
}
