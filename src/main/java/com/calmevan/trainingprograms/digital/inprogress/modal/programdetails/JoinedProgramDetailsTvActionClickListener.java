/*
 * Forwards a click, with the clicked view, to PropertyBasedCreator.valueOf along with the action
 * given at construction.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.programdetails;

import android.view.View;

import o.PropertyBasedCreator;

public final class JoinedProgramDetailsTvActionClickListener implements View.OnClickListener {
    private static int counter = 1;
    private static int state = 0;
    public final PropertyBasedCreator action;

    public JoinedProgramDetailsTvActionClickListener(PropertyBasedCreator action) {
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        // counter stays 1, so state always becomes 96 here and 72 after the call; neither value
        // affects it.
        state = (counter + 95) % 128;
        PropertyBasedCreator.valueOf(this.action, it);
        state = (counter + 71) % 128;
    }
}
