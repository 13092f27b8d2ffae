/*
 * Turns a View click into a call to ScheduledClassesRowModel.onRowClicked, passing the model
 * captured at construction and the clicked view. Each click updates the static counters, and their
 * parity picks between two branches that make the same call.
 */
package com.calmevan.featured.digital.scheduledclasses;

import android.view.View;

import app.ScheduledClassesRowModel;

public final /* synthetic */ class ScheduledClassesRowEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that drive the opaque branches below.
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Set once by the constructor and passed to the handler on every click.
     */
    public final /* synthetic */ ScheduledClassesRowModel model;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int step = flowCounter + 23;
        flowState = step % 128;
        // With flowCounter at its initial 0, step is 23, which is odd, so the else branch runs and
        // flowState becomes 23.
        if (step % 2 == 0) {
            ScheduledClassesRowModel.onRowClicked(model, view);
            int fault = 85 / 0;
        } else {
            ScheduledClassesRowModel.onRowClicked(model, view);
        }
        int nextStep = flowCounter + 67;
        flowState = nextStep % 128;
        // With flowCounter at 0, nextStep is 67, which is odd, so this branch is skipped.
        if (nextStep % 2 == 0) {
            int nextFault = 20 / 0;
        }
    }

    public /* synthetic */ ScheduledClassesRowEpoxyModel$$ExternalSyntheticLambda0(ScheduledClassesRowModel model) {
        this.model = model;
    }
}
