/*
 * Forwards each click and the captured Function0 to QuickSelectFooterActions.handleTap.
 */
package com.calmevan.justworkout.platform.digital.quickselect;

import android.view.View;

import kotlin.jvm.functions.Function0;

import internal.QuickSelectFooterActions;

public final class FitnessDisciplineQuickSelectFooterClickListener2 implements View.OnClickListener {
    // Counter arithmetic only; it does not affect the click.
    private static int seed = 1;
    private static int state;
    public final Function0 action;

    public FitnessDisciplineQuickSelectFooterClickListener2(Function0 function0) {
        this.action = function0;
    }

    @Override
    public void onClick(View view) {
        // seed is never written and stays 1, so state becomes 96 before the call and 38 after it;
        // state is not read in this file.
        int i = seed + 95;
        state = i % 128;
        QuickSelectFooterActions.handleTap(this.action, view);
        int next = seed + 37;
        state = next % 128;
    }
}
