/*
 * Forwards a click, with the clicked view, to ObjectIdReferenceProperty$PropertyReferring.values
 * along with the action given at construction.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.programdetails;

import android.view.View;

import o.ObjectIdReferenceProperty$PropertyReferring;

public final class JoinedProgramDetailsMobileActionClickListener implements View.OnClickListener {
    private static int counter = 0;
    private static int state = 1;
    public final ObjectIdReferenceProperty$PropertyReferring action;

    public JoinedProgramDetailsMobileActionClickListener(ObjectIdReferenceProperty$PropertyReferring action) {
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        // counter is never reassigned here, so these writes always set state to 7 and then 33, and
        // neither affects the call.
        state = (counter + 7) % 128;
        ObjectIdReferenceProperty$PropertyReferring.values(this.action, it);
        state = (counter + 33) % 128;
    }
}
