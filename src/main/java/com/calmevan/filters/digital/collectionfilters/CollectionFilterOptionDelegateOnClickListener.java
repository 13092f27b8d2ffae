/*
 * Forwards each click to OptionFilterClicks.onOptionClick with the held builder item and the
 * clicked view.
 */
package com.calmevan.filters.digital.collectionfilters;

import android.view.View;

import shared.CollectionFilterItem;
import shared.OptionFilterClicks;

public final class CollectionFilterOptionDelegateOnClickListener implements View.OnClickListener {
    // Guard state, advanced on every click.
    private static int shadowState;
    private static int state = 1;
    public final CollectionFilterItem builder;

    public CollectionFilterOptionDelegateOnClickListener(CollectionFilterItem builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        int step = state + 79;
        shadowState = step % 128;
        OptionFilterClicks.onOptionClick(this.builder, view);
        // Both steps read state, which is never written here and stays 1, so each click sets
        // shadowState to 80 and then leaves it at 96.
        int secondStep = state + 95;
        shadowState = secondStep % 128;
    }
}
