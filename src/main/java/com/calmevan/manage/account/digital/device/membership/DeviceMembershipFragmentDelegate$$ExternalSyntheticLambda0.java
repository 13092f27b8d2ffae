/*
 * Click listener that captures one DeviceMembershipHandler and, on each click, hands it and the
 * clicked view to the handler's static onViewClicked method, updating two static counters before
 * and after the call.
 */
package com.calmevan.manage.account.digital.device.membership;

import android.view.View;

import shared.DeviceMembershipHandler;

public final class DeviceMembershipFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Rolling counters that steer the branches in onClick.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    public final DeviceMembershipHandler f$0;

    public DeviceMembershipFragmentDelegate$$ExternalSyntheticLambda0(DeviceMembershipHandler deviceMembershipHandler) {
        this.f$0 = deviceMembershipHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // With secondaryCounter at its initial 0, next is 71, so primaryCounter becomes 71; the
        // modulo keeps the value within 0 to 127.
        int next = secondaryCounter + 71;
        primaryCounter = next % 128;
        int parity = next % 2;
        DeviceMembershipHandler.onViewClicked(this.f$0, view);
        int after = secondaryCounter + 59;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
