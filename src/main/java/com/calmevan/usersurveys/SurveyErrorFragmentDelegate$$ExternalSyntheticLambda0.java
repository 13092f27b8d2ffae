/*
 * Forwards each view click to RefreshHandler.onRefreshClick with the RefreshHandler captured at
 * construction.
 */
package com.calmevan.usersurveys;

import android.view.View;

import o.RefreshHandler;

public final class SurveyErrorFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    public final RefreshHandler refreshHandler;

    public SurveyErrorFragmentDelegate$$ExternalSyntheticLambda0(RefreshHandler refreshHandler) {
        this.refreshHandler = refreshHandler;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // secondaryCounter is never reassigned here, so i2 is always 101. That is odd, so i3 is 1
        // and the if body after the refresh call is skipped.
        int i2 = secondaryCounter + 101;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        RefreshHandler.onRefreshClick(this.refreshHandler, view);
        if (i3 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
