/*
 * Routes each click to the static LocationToggleHandler.handleClick with the stored delegate and
 * the view; the arithmetic around the call only rewrites the static sequence counter.
 */
package com.calmevan.inclass.core.location;

import android.view.View;

import common.LocationToggleHandler;

public final class LocationGlobalTogglePromptDialogDelegateClickListener implements View.OnClickListener {
    // Click counters; they don't affect which handler runs.
    private static int sequence = 1;
    private static int lastIndex;
    public final LocationToggleHandler delegate;

    public LocationGlobalTogglePromptDialogDelegateClickListener(LocationToggleHandler delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // lastIndex is never assigned here, so it stays 0: sequence becomes 91 before the call and
        // 89 after it.
        int i = lastIndex + 91;
        sequence = i % 128;
        int i2 = i % 2;
        LocationToggleHandler.handleClick(this.delegate, view);
        int i3 = lastIndex + 89;
        sequence = i3 % 128;
        int i4 = i3 % 2;
    }
}
