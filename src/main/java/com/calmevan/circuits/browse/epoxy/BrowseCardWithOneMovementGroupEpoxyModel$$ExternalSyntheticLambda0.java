/*
 * Connects a OneGroupClickHandler to a view as its View.OnClickListener, calling
 * OneGroupClickHandler.handleClick with the stored handler and the clicked view. Static counters
 * common to all instances step modulo 128 on either side of the call.
 */
package com.calmevan.circuits.browse.epoxy;

import android.view.View;

import common.OneGroupClickHandler;

@SuppressWarnings("ALL") public final class BrowseCardWithOneMovementGroupEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    
    // Click counters used for the parity checks in onClick.
    private static int flag = 0;
    public final OneGroupClickHandler handler;
    private static int sequence = 1;
    public BrowseCardWithOneMovementGroupEpoxyModel$$ExternalSyntheticLambda0(OneGroupClickHandler a) {
        handler = a;
    }
    
    @Override
    public final void onClick(View a) {
        // First click: i = 1 + 91 = 92, so flag becomes 92; then i2 = 92 + 15 = 107, which is odd,
        // and sequence becomes 107.
        int i = sequence + 91;
        flag = i % 128;
        int parity = i % 2;
        OneGroupClickHandler.handleClick(handler, a);
        int i2 = flag + 15;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            int x = 11 / 0;
        }
    }
}
