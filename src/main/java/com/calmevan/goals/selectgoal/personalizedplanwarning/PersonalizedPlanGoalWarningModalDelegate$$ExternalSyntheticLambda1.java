/*
 * Click listener for the second warning button: it forwards the stored delegate and the view to
 * onSecondButtonClick, while seed and state feed each other across clicks.
 */
package com.calmevan.goals.selectgoal.personalizedplanwarning;

import android.view.View;

import shared.PersonalizedPlanWarningDelegate;

/** Forwards clicks to {@link PersonalizedPlanWarningDelegate#onSecondButtonClick}. */
public final class PersonalizedPlanGoalWarningModalDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int seed = 1;
    private static int state = 0;
    public final PersonalizedPlanWarningDelegate delegate;

    public PersonalizedPlanGoalWarningModalDelegate$$ExternalSyntheticLambda1(PersonalizedPlanWarningDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View onView) {
        int i = 2 % 2;
        int i1 = seed + 55;
        state = i1 % 128;
        // seed starts odd and each click adds 55, so i1 and state stay even and this branch is
        // skipped; first click: 1 + 55 = 56.
        if (i1 % 2 != 0) {
            PersonalizedPlanWarningDelegate.onSecondButtonClick(this.delegate, onView);
            throw null;
        }
        PersonalizedPlanWarningDelegate.onSecondButtonClick(this.delegate, onView);
        int i2 = state + 45;
        seed = i2 % 128;
        // state is even, so i2 = state + 45 is odd (56 + 45 = 101 on the first click) and seed
        // stays odd for the next click.
        if (i2 % 2 == 0) {
            throw null;
        }
    }
}
