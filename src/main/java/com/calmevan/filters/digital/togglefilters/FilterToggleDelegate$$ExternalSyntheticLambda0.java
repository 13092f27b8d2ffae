/*
 * Click listener that holds a Kotlin no-argument function and, on each click, hands it with the
 * clicked view to the toggle delegate's static click handler. Both sides of the parity check pass
 * the same arguments.
 */
package com.calmevan.filters.digital.togglefilters;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.FilterToggleDelegate;

public final class FilterToggleDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that decide the failure branch in onClick.
    private static int counter = 0;
    private static int state = 1;
    public final Function0 action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int next = state + 107;
        counter = next % 128;
        // State starts odd and each click keeps it odd, so next is always even and the second path
        // runs; from state 1, next is 108, counter 108, and 108 + 89 = 197 leaves state at 69.
        if (next % 2 != 0) {
            FilterToggleDelegate.onClick(this.action, view);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        FilterToggleDelegate.onClick(this.action, view);
        int after = counter + 89;
        state = after % 128;
        int afterParity = after % 2;
    }

    public FilterToggleDelegate$$ExternalSyntheticLambda0(Function0 function0) {
        this.action = function0;
    }
}
