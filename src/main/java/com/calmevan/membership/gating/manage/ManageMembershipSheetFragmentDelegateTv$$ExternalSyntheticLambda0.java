/*
 * Runs the captured Kotlin Function0 through ManageMembershipTvClickHandler.handleClick on each
 * click. Both branches make this call, so the action is passed on whatever the counter parity.
 */
package com.calmevan.membership.gating.manage;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.ManageMembershipTvClickHandler;

public final class ManageMembershipSheetFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Shared click counters; an odd parity ends the click with an exception.
    private static int state = 1;
    private static int counter;
    public final Function0 action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // State starts odd and is only ever set to an odd value (counter + 109), so i2 is always
        // even and the lower path runs. For example, state 1 gives counter 110 and then state 219
        // % 128 = 91.
        int i2 = state + 109;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            ManageMembershipTvClickHandler.handleClick(this.action, view);
            throw null;
        }
        ManageMembershipTvClickHandler.handleClick(this.action, view);
        int i3 = counter + 109;
        state = i3 % 128;
        int i4 = i3 % 2;
    }

    public ManageMembershipSheetFragmentDelegateTv$$ExternalSyntheticLambda0(Function0 action) {
        this.action = action;
    }
}
