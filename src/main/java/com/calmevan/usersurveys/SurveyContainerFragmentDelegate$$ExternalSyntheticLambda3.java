/*
 * Forwards each view click to SurveyActions.handleDismiss with the SurveyActions captured at
 * construction; a counter's parity picks between two paths that make the same call.
 */
package com.calmevan.usersurveys;

import android.view.View;

import o.SurveyActions;

public final class SurveyContainerFragmentDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    public final SurveyActions surveyActions;

    public SurveyContainerFragmentDelegate$$ExternalSyntheticLambda3(SurveyActions surveyActions) {
        this.surveyActions = surveyActions;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // First click: 1 plus 43 is 44, which is even, so the early-return branch is skipped. Then
        // 44 plus 25 is 69, which is odd, so primaryCounter becomes 69 and the closing if body
        // does not run.
        int i2 = primaryCounter + 43;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            SurveyActions.handleDismiss(this.surveyActions, view);
            Object obj = null;
            obj.hashCode();
            return;
        }
        SurveyActions.handleDismiss(this.surveyActions, view);
        int i4 = secondaryCounter + 25;
        primaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
