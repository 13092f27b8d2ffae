/*
 * Forwards each view click to the static ClickActions.onAction, passing the ClickActions instance
 * and Function0 captured at construction plus the clicked view.
 */
package com.calmevan.useractivityfeed.core.tooltips;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.ClickActions;

public final class FeedSettingsToolTipProvider$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    public final Function0 callback;
    public final ClickActions clickActions;

    public FeedSettingsToolTipProvider$$ExternalSyntheticLambda1(ClickActions clickActions, Function0 function0) {
        this.clickActions = clickActions;
        this.callback = function0;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // secondaryCounter is never reassigned in this class, so i2 is always 25 and
        // primaryCounter is set to 25. Since 25 is odd, i3 is 1 and every click takes the else
        // branch.
        int i2 = secondaryCounter + 25;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        ClickActions clickActions = this.clickActions;
        if (i3 == 0) {
            ClickActions.onAction(clickActions, this.callback, view);
            Object obj = null;
            obj.hashCode();
        } else {
            ClickActions.onAction(clickActions, this.callback, view);
        }
    }
}
