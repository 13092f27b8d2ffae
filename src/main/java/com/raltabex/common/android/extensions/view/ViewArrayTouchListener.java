/*
 * Hands each touch event, with the touched view and the stored view array, to a static handler and
 * returns whether it consumed the event.
 */
package com.raltabex.common.android.extensions.view;

import android.view.MotionEvent;
import android.view.View;

import internal.ViewExtensionHandlers;

public final class ViewArrayTouchListener implements View.OnTouchListener {

    public View[] views;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled = ViewExtensionHandlers.onViewsTouch(views, view, motionEvent);
        return handled;
    }
}
