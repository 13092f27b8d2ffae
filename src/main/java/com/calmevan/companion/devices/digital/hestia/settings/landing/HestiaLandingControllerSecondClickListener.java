/*
 * Forwards a click to a second static LandingController method, passing the stored fragment
 * delegate and the clicked view, and updates the shared static counters around the call.
 */
package com.calmevan.companion.devices.digital.hestia.settings.landing;

import android.view.View;

import o.HestiaLandingFragmentDelegate;
import o.LandingController;

public final class HestiaLandingControllerSecondClickListener implements View.OnClickListener {
    // Counters updated on every click
    private static int counter = 1;
    private static int lastCounter = 0;
    public final HestiaLandingFragmentDelegate adapter;

    @Override
    public final void onClick(View view) {
        // On the first click counter becomes 71 and lastCounter becomes (71 + 109) % 128 = 52; the
        // second click gives 123 and 104.
        int i = lastCounter;
        int i2 = i + 71;
        counter = i2 % 128;
        int i3 = i2 % 2;
        LandingController.$r8$lambda$9EBAmziy3ypJWQZgj8CTvm_Ri4k(this.adapter, view);
        int i4 = counter + 109;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public HestiaLandingControllerSecondClickListener(HestiaLandingFragmentDelegate adapter2) {
        this.adapter = adapter2;
    }
}
