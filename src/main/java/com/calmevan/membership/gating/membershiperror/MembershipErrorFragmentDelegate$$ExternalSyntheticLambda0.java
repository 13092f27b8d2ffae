/*
 * Sends each click to MembershipErrorClickHandler.handleClick with the handler captured at
 * construction, and updates static counters shared by all instances.
 */
package com.calmevan.membership.gating.membershiperror;

import android.view.View;

import app.MembershipErrorClickHandler;

public final class MembershipErrorFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Shared click counters.
    private static int state = 1;
    private static int counter;
    public final MembershipErrorClickHandler handler;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = state + 115;
        counter = i2 % 128;
        int i3 = i2 % 2;
        MembershipErrorClickHandler.handleClick(this.handler, view);
        // State is never assigned in this class and stays 1, so every click leaves counter at (1 +
        // 73) % 128 = 74.
        int i4 = state + 73;
        counter = i4 % 128;
        int i5 = i4 % 2;
    }

    public MembershipErrorFragmentDelegate$$ExternalSyntheticLambda0(MembershipErrorClickHandler handler) {
        this.handler = handler;
    }
}
