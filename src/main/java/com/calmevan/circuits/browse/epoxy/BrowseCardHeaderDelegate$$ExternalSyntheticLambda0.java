/*
 * Lets a Kotlin Function0 act as a View.OnClickListener by passing it and the clicked view to
 * CardHeaderClickHandler.handleClick. Static counters shared by every instance are updated before
 * the call, and the parity of state + 95 chooses between two branches.
 */
package com.calmevan.circuits.browse.epoxy;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.CardHeaderClickHandler;

@SuppressWarnings("ALL") public final class BrowseCardHeaderDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    
    public final Function0 callback;
    // Click counters used for the parity checks in onClick.
    private static int state = 1;
    private static int sequence = 0;
    public BrowseCardHeaderDelegate$$ExternalSyntheticLambda0(Function0 a) {
        callback = a;
    }
    
    @Override
    public final void onClick(View view) {
        // state starts at 1 and is only read, so i is 96 on every click; 96 is even, so the else
        // branch runs and sequence becomes 96.
        int i = state + 95;
        sequence = i % 128;
        if (i % 2 != 0) {
            CardHeaderClickHandler.handleClick(callback, view);
            int x = 32 / 0;
        } else {
            CardHeaderClickHandler.handleClick(callback, view);
        }
    }
}
