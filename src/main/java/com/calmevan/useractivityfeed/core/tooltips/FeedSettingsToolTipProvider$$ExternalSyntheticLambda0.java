/*
 * Forwards each view click to ClickActions.onClose with the Function0 captured at construction,
 * and steps two static counters modulo 128 around the call; all instances of this class share
 * those counters.
 */
package com.calmevan.useractivityfeed.core.tooltips;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.ClickActions;

public final class FeedSettingsToolTipProvider$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    public final Function0 callback;

    public FeedSettingsToolTipProvider$$ExternalSyntheticLambda0(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // First click: 0 plus 107 sets primaryCounter to 107. Then 107 plus 71 is 178, which wraps
        // to 50 for secondaryCounter.
        int i2 = secondaryCounter + 107;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        ClickActions.onClose(this.callback, view);
        int i4 = primaryCounter + 71;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
    }
}
