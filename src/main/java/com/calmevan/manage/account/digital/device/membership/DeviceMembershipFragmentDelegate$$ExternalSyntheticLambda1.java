/*
 * Click listener that captures a DeviceMembershipHandler and a MembershipEffect and, on a click,
 * passes both with the view to DeviceMembershipHandler.dispatch as one Object array. The two
 * static counters are stepped by fixed amounts around that call, and each result is reduced modulo
 * 128.
 */
package com.calmevan.manage.account.digital.device.membership;

import android.view.View;

import shared.DeviceMembershipHandler;
import shared.MembershipEffect;

public final class DeviceMembershipFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Rolling counters that steer the branches in onClick.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    public final DeviceMembershipHandler f$0;
    public final MembershipEffect f$1;

    public DeviceMembershipFragmentDelegate$$ExternalSyntheticLambda1(DeviceMembershipHandler deviceMembershipHandler, MembershipEffect membershipEffect) {
        this.f$0 = deviceMembershipHandler;
        this.f$1 = membershipEffect;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int next = secondaryCounter + 71;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            DeviceMembershipHandler.dispatch(new Object[]{this.f$0, this.f$1, view}, -1971572974, 1971572974, (int) System.currentTimeMillis());
            throw null;
        }
        // The array order handler, effect, view is what dispatch receives; the last argument is
        // the current time in milliseconds cast to int, which keeps only its low 32 bits.
        DeviceMembershipHandler.dispatch(new Object[]{this.f$0, this.f$1, view}, -1971572974, 1971572974, (int) System.currentTimeMillis());
        int after = primaryCounter + 43;
        secondaryCounter = after % 128;
        int parity = after % 2;
    }
}
