/*
 * Secondary click listener for the location prompt tile. It stores the same kind of no-argument
 * function as the primary listener, but each click goes to
 * ViewClickActions.runSecondaryClickAction with the clicked view.
 */
package com.calmevan.inclass.tabs.metrics.tiles.locationprompt;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.ViewClickActions;

/**
 * A {@link android.view.View.OnClickListener} that forwards clicks to {@link ViewClickActions#runSecondaryClickAction}.
 */
public final class LocationPromptSecondaryClickListener implements View.OnClickListener {
    public final Function0 action;

    public LocationPromptSecondaryClickListener(final Function0 action) {
        this.action = action;
    }

    @Override
    public void onClick(final View view) {
        ViewClickActions.runSecondaryClickAction(action, view);
    }
}
