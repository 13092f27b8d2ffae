/*
 * Forwards each click to InstructorFilterClicks.onInstructorClick with the held builder item and
 * the clicked view, then advances a static counter shared by all instances.
 */
package com.calmevan.filters.digital.collectionfilters;

import android.view.View;

import shared.CollectionFilterItem;
import shared.InstructorFilterClicks;

public final class CollectionFilterInstructorDelegateOnClickListener implements View.OnClickListener {
    // Guard state, advanced on every click.
    private static int state;
    private static int shadowState = 1;
    public final CollectionFilterItem builder;

    public CollectionFilterInstructorDelegateOnClickListener(CollectionFilterItem builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        int step = state + 65;
        shadowState = step % 128;
        InstructorFilterClicks.onInstructorClick(this.builder, view);
        // The net effect is state + 136 mod 128, so state rises by 8 per click (0, 8, 16, ...) and
        // wraps back to 0 after 16 clicks.
        int secondStep = shadowState + 71;
        state = secondStep % 128;
    }
}
