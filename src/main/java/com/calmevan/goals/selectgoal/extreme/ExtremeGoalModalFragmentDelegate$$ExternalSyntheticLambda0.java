/*
 * Adapts an ExtremeGoalModalDelegate to View.OnClickListener: each click passes the stored
 * delegate and the clicked view to the static ExtremeGoalModalDelegate.handleClick, with
 * class-wide counter updates before and after that do not change the call.
 */
package com.calmevan.goals.selectgoal.extreme;

import android.view.View;

import shared.ExtremeGoalModalDelegate;

/** Forwards clicks to {@link ExtremeGoalModalDelegate#handleClick}. */
public final class ExtremeGoalModalFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state = 0;
    private static int seed = 1;
    public final ExtremeGoalModalDelegate delegate;

    public ExtremeGoalModalFragmentDelegate$$ExternalSyntheticLambda0(ExtremeGoalModalDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // seed is only read in this class and stays 1, so i1 is always 112 and state becomes 112,
        // then 1 + 37 = 38 after the handler returns.
        int i1 = seed + 111;
        state = i1 % 128;
        int i2 = i1 % 2;
        ExtremeGoalModalDelegate.handleClick(this.delegate, view);
        int i3 = seed + 37;
        state = i3 % 128;
        int i4 = i3 % 2;
    }
}
