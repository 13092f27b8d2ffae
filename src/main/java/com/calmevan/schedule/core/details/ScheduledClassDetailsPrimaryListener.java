/*
 * Routes a view click to DetailsActionHandler.dispatchPrimary with the handler given at
 * construction and the clicked view.
 */
package com.calmevan.schedule.core.details;

import android.view.View;

import app.DetailsActionHandler;

/** Forwards clicks to a {@link DetailsActionHandler} for handling */
public final class ScheduledClassDetailsPrimaryListener implements View.OnClickListener {

    public final DetailsActionHandler handler;

    public ScheduledClassDetailsPrimaryListener(DetailsActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        // Static call with the handler as an argument; the secondary listener calls
        // dispatchSecondary on the same type.
        DetailsActionHandler.dispatchPrimary(handler, view);
    }
}
