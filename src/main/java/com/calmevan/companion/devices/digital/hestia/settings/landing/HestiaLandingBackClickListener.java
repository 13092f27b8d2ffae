/*
 * Sends a back click on the Hestia landing screen to
 * HestiaLandingFragmentDelegate.onNavigationClick, passing the stored delegate and the clicked
 * view.
 */
package com.calmevan.companion.devices.digital.hestia.settings.landing;

import android.view.View;

import o.HestiaLandingFragmentDelegate;

public final class HestiaLandingBackClickListener implements View.OnClickListener {
    // Counters updated on every click
    private static int counter = 1;
    private static int lastCounter = 0;
    public final HestiaLandingFragmentDelegate adapter;

    @Override
    public final void onClick(View view) {
        // Starting from 0, the first click sets counter to 109 and lastCounter to 126; the next
        // click gives 107 and 124, all taken mod 128.
        int i = lastCounter;
        int i2 = i + 109;
        counter = i2 % 128;
        int i3 = i2 % 2;
        HestiaLandingFragmentDelegate.onNavigationClick(this.adapter, view);
        int i4 = counter + 17;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public HestiaLandingBackClickListener(HestiaLandingFragmentDelegate adapter2) {
        this.adapter = adapter2;
    }
}
