/*
 * Click listener that sends each tap on its view to DetailsActions.onCancelClicked, together with
 * the actions object it was built with. It also updates two static counters around that call.
 */
package com.calmevan.digital.details;

import android.view.View;

import shared.DetailsActions;

public final class ScheduledClassDetailsDelegateDigital$$ExternalSyntheticLambda2 implements View.OnClickListener {
    private static int counter = 1;
    private static int lastIndex = 0;
    public final DetailsActions actions;

    public ScheduledClassDetailsDelegateDigital$$ExternalSyntheticLambda2(DetailsActions detailsActions) {
        this.actions = detailsActions;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Branch counters; the branch that throws is never taken.
            int i = counter + 25;
            // counter is never written in this class, so i is 1 + 25 = 26 and lastIndex becomes
            // 26.
            lastIndex = i % 128;
            if ((i % 2 != 0 ? 51 : 87) != 87) {
                DetailsActions.onCancelClicked(this.actions, view);
                int length = ((Object[]) null).length;
            } else {
                DetailsActions.onCancelClicked(this.actions, view);
            }
            lastIndex = (counter + 65) % 128;
        } catch (Exception e) {
            // Rethrows unchanged, so a failure in onCancelClicked still reaches the caller.
            throw e;
        }
    }
}
