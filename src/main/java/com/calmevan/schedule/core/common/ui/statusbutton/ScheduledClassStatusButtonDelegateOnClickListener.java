/*
 * Adapts a status button click into one call to StatusButtonHandler.handleClick with the stored
 * callback and the clicked view.
 */
package com.calmevan.schedule.core.common.ui.statusbutton;

import android.view.View;

import app.StatusButtonCallback;
import app.StatusButtonHandler;

public final class ScheduledClassStatusButtonDelegateOnClickListener implements View.OnClickListener {

    public final StatusButtonCallback callback;

    public ScheduledClassStatusButtonDelegateOnClickListener(StatusButtonCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The callback is not invoked directly; it is handed to a separate handler class along
        // with the view.
        StatusButtonHandler.handleClick(callback, view);
    }
}
