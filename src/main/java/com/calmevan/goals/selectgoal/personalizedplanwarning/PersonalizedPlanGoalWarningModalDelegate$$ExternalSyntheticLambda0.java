/*
 * Adapts a PersonalizedPlanWarningDelegate to a click listener that hands the delegate and the
 * clicked view to the static onFirstButtonClick handler; seed is the only counter it writes.
 */
package com.calmevan.goals.selectgoal.personalizedplanwarning;

import android.view.View;

import shared.PersonalizedPlanWarningDelegate;

/** Forwards clicks to {@link PersonalizedPlanWarningDelegate#onFirstButtonClick}. */
public final class PersonalizedPlanGoalWarningModalDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int seed = 1;
    private static int state = 0;
    public final PersonalizedPlanWarningDelegate delegate;

    public PersonalizedPlanGoalWarningModalDelegate$$ExternalSyntheticLambda0(PersonalizedPlanWarningDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = state + 109;
        seed = i1 % 128;
        int i2 = i1 % 2;
        PersonalizedPlanWarningDelegate.onFirstButtonClick(this.delegate, view);
        // state is never written in this class and stays 0, so i1 is always 109 and i2 always 1;
        // this block is not reached and each click returns after the handler.
        if (i2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }
}
