/*
 * Click listener that sends each tap to DetailsActions.onToggleClicked, along with a boolean and
 * an actions object that are fixed when it is built.
 */
package com.calmevan.digital.details;

import android.view.View;

import shared.DetailsActions;

public final class ScheduledClassDetailsDelegateDigital$$ExternalSyntheticLambda4 implements View.OnClickListener {
    private static int counter = 1;
    private static int lastIndex = 0;
    public final boolean flag;
    public final DetailsActions actions;

    public ScheduledClassDetailsDelegateDigital$$ExternalSyntheticLambda4(boolean flag, DetailsActions detailsActions) {
        this.flag = flag;
        this.actions = detailsActions;
    }

    @Override
    public final void onClick(View view) {
        int i = lastIndex + 123;
        // lastIndex stays 0 in this class, so counter becomes (0 + 123) % 128 = 123 here and 7
        // after the call.
        counter = i % 128;
        DetailsActions.onToggleClicked(this.flag, this.actions, view);
        counter = (lastIndex + 7) % 128;
    }
}
