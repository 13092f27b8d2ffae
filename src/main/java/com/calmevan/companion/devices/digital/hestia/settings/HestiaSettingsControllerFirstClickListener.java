/*
 * Forwards a click to a static SettingsController method, together with the
 * HestiaSettingsFragmentDelegate captured at construction and the clicked view.
 */
package com.calmevan.companion.devices.digital.hestia.settings;

import android.view.View;

import o.HestiaSettingsFragmentDelegate;
import o.SettingsController;

public final class HestiaSettingsControllerFirstClickListener implements View.OnClickListener {
    // Counters updated on every click
    private static int counter = 1;
    private static int lastCounter = 0;
    public final HestiaSettingsFragmentDelegate adapter;

    @Override
    public final void onClick(View view) {
        // Only lastCounter changes, and counter stays fixed at 1, so lastCounter becomes 72 here
        // and 28 after the call; neither value changes which call is made.
        int i = counter;
        int i2 = i + 71;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        SettingsController.$r8$lambda$zzS_RBpTPsdzvl5adJPqW6jOk8g(this.adapter, view);
        int i4 = counter + 27;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public HestiaSettingsControllerFirstClickListener(HestiaSettingsFragmentDelegate adapter2) {
        this.adapter = adapter2;
    }
}
