/*
 * Passes each view click to SurveyActions.handleClick with the SurveyActions captured at
 * construction, and steps two static counters modulo 128 around the call.
 */
package com.calmevan.usersurveys;

import android.view.View;

import o.SurveyActions;

public final class SurveyContainerFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    public final SurveyActions surveyActions;

    public SurveyContainerFragmentDelegate$$ExternalSyntheticLambda2(SurveyActions surveyActions) {
        this.surveyActions = surveyActions;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // First click: 1 plus 55 sets secondaryCounter to 56. Then 56 plus 27 gives 83 for
        // primaryCounter.
        int i2 = primaryCounter + 55;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        SurveyActions.handleClick(this.surveyActions, view);
        int i4 = secondaryCounter + 27;
        primaryCounter = i4 % 128;
        int i5 = i4 % 2;
    }
}
