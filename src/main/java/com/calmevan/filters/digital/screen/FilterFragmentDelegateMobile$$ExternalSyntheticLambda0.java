package com.calmevan.filters.digital.screen;

import android.view.View;

import app.FilterFragmentDelegateMobile;

/**
 * Click listener that routes each click through FilterFragmentDelegateMobile.dispatch instead of a
 * named handler.
 */
public final class FilterFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Click counters; they do not change what the click forwards.
    private static int state = 1;
    private static int counter = 0;
    public final FilterFragmentDelegateMobile delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int next = counter + 111;
        state = next % 128;
        int parity = next % 2;
        // Passes the delegate and the view to the dispatcher, keyed by the two constants.
        FilterFragmentDelegateMobile.dispatch(new Object[]{this.delegate, view}, 1879794297, -1879794294, (int) System.currentTimeMillis());
        int after = state + 1;
        counter = after % 128;
        int afterParity = after % 2;
    }

    public FilterFragmentDelegateMobile$$ExternalSyntheticLambda0(FilterFragmentDelegateMobile filterFragmentDelegateMobile) {
        this.delegate = filterFragmentDelegateMobile;
    }
}
