/*
 * Passes each click, along with the Function0 given to the constructor, to
 * CancelMembershipClickHandler.onGotItClick.
 */
package com.calmevan.membership.settings.cancelmembership;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.CancelMembershipClickHandler;

public final class CancelMembershipFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state = 1;
    private static int values = 0;
    public final Function0 callback;

    public CancelMembershipFragmentDelegate$$ExternalSyntheticLambda0(Function0 function0) {
        this.callback = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter arithmetic; the even-parity branch below is never taken.
        int i = 2 % 2;
        // values starts at 0 and is only set to state + 9 where state is odd, so it stays even and
        // i1 stays odd: the first click gives i1 79 and values 88, the next gives i1 167, state 39
        // and values 48.
        int i1 = values + 79;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            CancelMembershipClickHandler.onGotItClick(this.callback, view);
            throw null;
        }
        CancelMembershipClickHandler.onGotItClick(this.callback, view);
        int i2 = state + 9;
        values = i2 % 128;
        int i3 = i2 % 2;
    }
}
