/*
 * Click listener that captures a boolean flag and a DeviceMembershipHandler and forwards both,
 * with the clicked view, to the handler's static onRestoreToggled method.
 */
package com.calmevan.manage.account.digital.device.membership;

import android.view.View;

import shared.DeviceMembershipHandler;

public final class DeviceMembershipFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Rolling counters that steer the branches in onClick.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    public final boolean f$0;
    public final DeviceMembershipHandler f$1;

    public DeviceMembershipFragmentDelegate$$ExternalSyntheticLambda2(boolean z, DeviceMembershipHandler deviceMembershipHandler) {
        this.f$0 = z;
        this.f$1 = deviceMembershipHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // From the initial primaryCounter of 1, next is 20, so secondaryCounter becomes 20.
        int next = primaryCounter + 19;
        secondaryCounter = next % 128;
        int parity = next % 2;
        // Arguments keep the captured order: the flag first, then the handler, then the view.
        DeviceMembershipHandler.onRestoreToggled(this.f$0, this.f$1, view);
        int after = primaryCounter + 89;
        secondaryCounter = after % 128;
        int afterParity = after % 2;
    }
}
