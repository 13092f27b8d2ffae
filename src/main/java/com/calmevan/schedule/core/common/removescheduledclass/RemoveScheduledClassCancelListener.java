/*
 * Routes a view click to the cancel path of ScheduledClassRemover, passing the remover given at
 * construction and the clicked view.
 */
package com.calmevan.schedule.core.common.removescheduledclass;

import android.view.View;

import app.ScheduledClassRemover;

/** Forwards callbacks to a {@link ScheduledClassRemover}. */
public final class RemoveScheduledClassCancelListener implements View.OnClickListener {

    public final ScheduledClassRemover remover;

    public RemoveScheduledClassCancelListener(ScheduledClassRemover remover) {
        this.remover = remover;
    }

    @Override
    public void onClick(View view) {
        // Calls the cancel entry point; the confirm listener in this package calls dispatchConfirm
        // instead.
        ScheduledClassRemover.dispatchCancel(remover, view);
    }
}
