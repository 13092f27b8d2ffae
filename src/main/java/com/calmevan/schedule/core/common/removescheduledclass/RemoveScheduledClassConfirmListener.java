/*
 * Routes a view click to ScheduledClassRemover.dispatchConfirm with the stored remover and the
 * clicked view, mirroring the cancel listener beside it.
 */
package com.calmevan.schedule.core.common.removescheduledclass;

import android.view.View;

import app.ScheduledClassRemover;

/** Forwards callbacks to a {@link ScheduledClassRemover}. */
public final class RemoveScheduledClassConfirmListener implements View.OnClickListener {

    /**
     * Final and set once, so this listener always dispatches to the same remover.
     */
    public final ScheduledClassRemover remover;

    public RemoveScheduledClassConfirmListener(ScheduledClassRemover remover) {
        this.remover = remover;
    }

    @Override
    public void onClick(View view) {
        ScheduledClassRemover.dispatchConfirm(remover, view);
    }
}
