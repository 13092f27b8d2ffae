/*
 * Forwards a click on the Hestia landing screen to a static LandingController method, passing the
 * fragment delegate captured by the constructor and the clicked view.
 */
package com.calmevan.companion.devices.digital.hestia.settings.landing;

import android.view.View;

import o.HestiaLandingFragmentDelegate;
import o.LandingController;

public final class HestiaLandingControllerFirstClickListener implements View.OnClickListener {
    // Counters updated on every click; their parity decides whether the click ends in an exception
    private static int counter = 1;
    private static int lastCounter = 0;
    public final HestiaLandingFragmentDelegate adapter;

    @Override
    public final void onClick(View view) {
        // lastCounter is never written in this class, so it stays 0: i2 and counter are 65, i3 is
        // 1, the if block is skipped and the call below runs once.
        int i = lastCounter;
        int i2 = i + 65;
        counter = i2 % 128;
        int i3 = i2 % 2;
        HestiaLandingFragmentDelegate adapter2 = this.adapter;
        if (i3 == 0) {
            LandingController.$r8$lambda$9Y1M1UdxJFPQOmWPxOmPVCE5rjk(adapter2, view);
            throw null;
        }
        LandingController.$r8$lambda$9Y1M1UdxJFPQOmWPxOmPVCE5rjk(adapter2, view);
    }

    public HestiaLandingControllerFirstClickListener(HestiaLandingFragmentDelegate adapter2) {
        this.adapter = adapter2;
    }
}
