/*
 * Routes a view click to DetailsActionDispatcher.dispatchBound, passing the stored
 * DetailsActionHandler and the clicked view.
 */
package com.calmevan.schedule.core.details;

import android.view.View;

import app.DetailsActionDispatcher;
import app.DetailsActionHandler;

/** Forwards to a {@link DetailsActionDispatcher} for handling */
public final class ScheduledClassDetailsBoundListener implements View.OnClickListener {

    public final DetailsActionHandler handler;

    public ScheduledClassDetailsBoundListener(DetailsActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        // Unlike the primary and secondary listeners, which call DetailsActionHandler, this one
        // goes through DetailsActionDispatcher.
        DetailsActionDispatcher.dispatchBound(handler, view);
    }
}
