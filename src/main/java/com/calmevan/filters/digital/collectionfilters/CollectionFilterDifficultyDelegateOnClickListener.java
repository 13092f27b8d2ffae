/*
 * Forwards each click to DifficultyFilterClicks.onDifficultyClick with the held builder item and
 * the clicked view, after setting a static counter.
 */
package com.calmevan.filters.digital.collectionfilters;

import android.view.View;

import shared.CollectionFilterItem;
import shared.DifficultyFilterClicks;

public final class CollectionFilterDifficultyDelegateOnClickListener implements View.OnClickListener {
    // Guard state for the branch check below; the first branch is never taken.
    private static int state = 1;
    private static int shadowState;
    public final CollectionFilterItem builder;

    public CollectionFilterDifficultyDelegateOnClickListener(CollectionFilterItem builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        int step = state + 41;
        shadowState = step % 128;
        // state is never written and stays 1, so step is always 42, which is even and takes the
        // else branch.
        if (step % 2 != 0) {
            DifficultyFilterClicks.onDifficultyClick(this.builder, view);
            int crash = 50 / 0;
        } else {
            DifficultyFilterClicks.onDifficultyClick(this.builder, view);
        }
    }
}
