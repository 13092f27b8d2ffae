/*
 * Forwards each click to LengthFilterClicks.onLengthClick with the held builder item and the
 * clicked view, then advances a static counter shared by all instances.
 */
package com.calmevan.filters.digital.collectionfilters;

import android.view.View;

import shared.CollectionFilterItem;
import shared.LengthFilterClicks;

public final class CollectionFilterLengthDelegateOnClickListener implements View.OnClickListener {
    // Guard state for the branch checks below; the failing branches are never taken.
    private static int state;
    private static int shadowState = 1;
    public final CollectionFilterItem builder;

    public CollectionFilterLengthDelegateOnClickListener(CollectionFilterItem builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        int step = state + 13;
        shadowState = step % 128;
        // state starts at 0 and stays even, so step is always odd, for example 0 + 13 = 13.
        if (step % 2 != 0) {
            LengthFilterClicks.onLengthClick(this.builder, view);
        } else {
            LengthFilterClicks.onLengthClick(this.builder, view);
            ((Object) null).hashCode();
        }
        int secondStep = shadowState + 61;
        state = secondStep % 128;
        // shadowState is odd, so secondStep is even: 13 + 61 = 74 gives state 74, and the next
        // click gives 20.
        if (secondStep % 2 != 0) {
            int crash = 13 / 0;
        }
    }
}
