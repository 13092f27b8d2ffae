/*
 * Passes each click to MembershipSettingsClickHandler.handleClick with the handler given at
 * construction and the clicked view.
 */
package com.calmevan.membership.settings;

import android.view.View;

import common.MembershipSettingsClickHandler;

public final class MembershipSettingsFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state = 1;
    private static int write = 0;
    public final MembershipSettingsClickHandler handler;

    public MembershipSettingsFragmentDelegate$$ExternalSyntheticLambda0(MembershipSettingsClickHandler membershipSettingsClickHandler) {
        this.handler = membershipSettingsClickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter arithmetic; the branch below is never taken.
        int i = 2 % 2;
        // state is never assigned in this class, so i1 and write are always 58 and i2 is always 0.
        int i1 = state + 57;
        write = i1 % 128;
        int i2 = i1 % 2;
        MembershipSettingsClickHandler.handleClick(this.handler, view);
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
