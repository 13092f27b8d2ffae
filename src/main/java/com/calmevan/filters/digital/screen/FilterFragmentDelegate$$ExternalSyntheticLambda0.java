/*
 * Click listener that stores a delegate and one filter item and, on each click, passes both plus
 * the clicked view to the delegate's static filter-click handler. Two static counters, shared by
 * all instances of this class, are stepped modulo 128 around that call.
 */
package com.calmevan.filters.digital.screen;

import android.view.View;

import app.FilterFragmentDelegate;
import app.FilterItem;

public final class FilterFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final FilterItem item;
    public final FilterFragmentDelegate delegate;
    // Click counters; they do not change what the click forwards.
    private static int state = 1;
    private static int counter = 0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // Example from the starting values: counter 0 gives next 1, so state becomes 1; after the
        // call 1 + 125 = 126 becomes counter, and the next click yields state 127 and counter 252
        // % 128 = 124.
        int next = counter + 1;
        state = next % 128;
        int parity = next % 2;
        FilterFragmentDelegate.onFilterClick(this.delegate, this.item, view);
        int after = state + 125;
        counter = after % 128;
        int afterParity = after % 2;
    }

    public FilterFragmentDelegate$$ExternalSyntheticLambda0(FilterFragmentDelegate filterFragmentDelegate, FilterItem filterItem) {
        this.delegate = filterFragmentDelegate;
        this.item = filterItem;
    }
}
