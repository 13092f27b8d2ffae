/*
 * Forwards each view click to SurveyActions.dispatch. It packs the captured SurveyActions and the
 * view into an Object array, and also passes two fixed int arguments and the current time cast to
 * int.
 */
package com.calmevan.usersurveys;

import android.view.View;

import o.SurveyActions;

public final class SurveyContainerFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    public final SurveyActions surveyActions;

    public SurveyContainerFragmentDelegate$$ExternalSyntheticLambda1(SurveyActions surveyActions) {
        this.surveyActions = surveyActions;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // primaryCounter is never reassigned in this class, so i2 is always 120. Because 120 is
        // even, each click skips the if and reaches the final dispatch.
        int i2 = primaryCounter + 119;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            SurveyActions.dispatch(new Object[]{this.surveyActions, view}, -1500961509, 1500961518, (int) System.currentTimeMillis());
            int i3 = 31 / 0;
            return;
        }
        SurveyActions.dispatch(new Object[]{this.surveyActions, view}, -1500961509, 1500961518, (int) System.currentTimeMillis());
    }
}
