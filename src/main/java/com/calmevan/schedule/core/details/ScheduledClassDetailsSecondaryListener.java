/*
 * Routes a view click to DetailsActionHandler.dispatchSecondary with the stored handler and the
 * clicked view.
 */
package com.calmevan.schedule.core.details;

import android.view.View;

import app.DetailsActionHandler;

/** Forwards clicks to a {@link DetailsActionHandler} for handling */
public final class ScheduledClassDetailsSecondaryListener implements View.OnClickListener {

    /**
     * Set once in the constructor; the primary and bound listeners take the same handler type, so
     * one handler can serve all three.
     */
    public final DetailsActionHandler handler;

    public ScheduledClassDetailsSecondaryListener(DetailsActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        DetailsActionHandler.dispatchSecondary(handler, view);
    }
}
