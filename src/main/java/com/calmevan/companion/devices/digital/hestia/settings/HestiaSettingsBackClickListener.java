/*
 * Routes a back click on the Hestia settings screen to HestiaSettingsFragmentDelegate.onBackClick,
 * passing the delegate given to the constructor and the clicked view; every instance shares the
 * static counters.
 */
package com.calmevan.companion.devices.digital.hestia.settings;

import android.view.View;

import o.HestiaSettingsFragmentDelegate;

public final class HestiaSettingsBackClickListener implements View.OnClickListener {
    // Counters updated on every click; their parity selects between equivalent branches
    private static int counter = 1;
    private static int lastCounter = 0;
    public final HestiaSettingsFragmentDelegate adapter;

    @Override
    public final void onClick(View view) {
        // lastCounter is never written here, so it stays 0: i2 is 109, c is 1 and the else branch
        // runs, leaving counter at 109 before the step below resets it to 7.
        int i = lastCounter;
        int i2 = i + 109;
        counter = i2 % 128;
        int c = i2 % 2;
        HestiaSettingsFragmentDelegate adapter2 = this.adapter;
        if (c == 0) {
            HestiaSettingsFragmentDelegate.onBackClick(adapter2, view);
            ((Object) null).hashCode();
        } else {
            HestiaSettingsFragmentDelegate.onBackClick(adapter2, view);
        }
        int i3 = lastCounter + 7;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }

    public HestiaSettingsBackClickListener(HestiaSettingsFragmentDelegate adapter2) {
        this.adapter = adapter2;
    }
}
