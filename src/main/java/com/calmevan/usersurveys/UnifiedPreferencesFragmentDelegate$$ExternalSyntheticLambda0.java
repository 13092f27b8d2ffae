/*
 * Forwards each view click to BackNavigation.onBackClicked with the BackNavigation captured at
 * construction.
 */
package com.calmevan.usersurveys;

import android.view.View;

import o.BackNavigation;

public final class UnifiedPreferencesFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    public final BackNavigation backNavigation;

    public UnifiedPreferencesFragmentDelegate$$ExternalSyntheticLambda0(BackNavigation backNavigation) {
        this.backNavigation = backNavigation;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // secondaryCounter is never reassigned here, so i2 is always 77 and primaryCounter is set
        // to 77. Because 77 is odd, i3 is 1 and the if body after the call is skipped.
        int i2 = secondaryCounter + 77;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        BackNavigation.onBackClicked(this.backNavigation, view);
        if (i3 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
