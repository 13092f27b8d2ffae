/*
 * Forwards each click to CollectionThumbnailAction.onCollectionThumbnailClick with the held
 * manager and the clicked view, around two static counter updates.
 */
package com.calmevan.featured.digital.view;

import android.view.View;

import shared.CollectionThumbnailAction;

public final class CollectionThumbnailEpoxyModelOnClickListener implements View.OnClickListener {
    // Guard state, advanced on every click.
    private static int state = 1;
    private static int shadowState;
    public final CollectionThumbnailAction manager;

    public CollectionThumbnailEpoxyModelOnClickListener(CollectionThumbnailAction manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(View view) {
        int step = state + 115;
        shadowState = step % 128;
        CollectionThumbnailAction.onCollectionThumbnailClick(this.manager, view);
        // Both counters are static, so clicks on every instance share them; starting from state 1,
        // the first click gives shadowState 116 and state 53.
        int secondStep = shadowState + 65;
        state = secondStep % 128;
    }
}
