/*
 * Click listener that passes its delegate and the clicked view to the delegate's static
 * category-click handler. A static counter pair shared by every instance is updated before that
 * call.
 */
package com.calmevan.filters.digital.screen;

import android.view.View;

import app.FilterFragmentDelegateMobile;

public final class FilterFragmentDelegateMobile$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Counters that decide the failure branch in onClick.
    private static int state = 1;
    private static int counter;
    public final FilterFragmentDelegateMobile delegate;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // State is private and never written in this class, so next is always 1 + 99 = 100 and
        // counter is set to 100 on each click.
        int next = state + 99;
        counter = next % 128;
        int parity = next % 2;
        FilterFragmentDelegateMobile.onCategoryClick(this.delegate, view);
        if (parity != 0) {
            int fault = 90 / 0;
        }
    }

    public FilterFragmentDelegateMobile$$ExternalSyntheticLambda2(FilterFragmentDelegateMobile filterFragmentDelegateMobile) {
        this.delegate = filterFragmentDelegateMobile;
    }
}
