/*
 * Primary click listener for the location prompt tile that stores a Kotlin no-argument function.
 * On each click it passes the function, with the view, to ViewClickActions.runClickAction rather
 * than invoking it here.
 */
package com.calmevan.inclass.tabs.metrics.tiles.locationprompt;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.ViewClickActions;

/**
 * A {@link android.view.View.OnClickListener} that forwards clicks to {@link ViewClickActions#runClickAction}.
 */
public final class LocationPromptPrimaryClickListener implements View.OnClickListener {
    public final Function0 action;

    public LocationPromptPrimaryClickListener(final Function0 action) {
        this.action = action;
    }

    @Override
    public void onClick(final View view) {
        ViewClickActions.runClickAction(action, view);
    }
}
