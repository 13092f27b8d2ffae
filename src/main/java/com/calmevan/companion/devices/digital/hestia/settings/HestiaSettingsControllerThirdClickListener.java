/*
 * Forwards a click to a static SettingsController method, passing the fragment delegate and
 * settings item fixed at construction and the clicked view; unlike the sibling listeners, it
 * leaves the counters unchanged after the call.
 */
package com.calmevan.companion.devices.digital.hestia.settings;

import android.view.View;

import o.HestiaSettingsFragmentDelegate;
import o.HestiaSettingsItems;
import o.SettingsController;

public final class HestiaSettingsControllerThirdClickListener implements View.OnClickListener {
    // Counters updated on every click; their parity selects between equivalent branches
    private static int counter;
    private static int lastCounter = 1;
    public final HestiaSettingsFragmentDelegate adapter;
    public final HestiaSettingsItems.Item properties;

    @Override
    public final void onClick(View view) {
        // counter is never assigned, so it keeps Java's default of 0: i2 is 71, lastCounter
        // becomes 71, c is 1 and the else branch makes the call.
        int i = counter;
        int i2 = i + 71;
        lastCounter = i2 % 128;
        int c = i2 % 2;
        HestiaSettingsFragmentDelegate adapter2 = this.adapter;
        if (c == 0) {
            SettingsController.$r8$lambda$7X4oZG92eJ30suwZ_nHq4ElDpZE(adapter2, this.properties, view);
            ((Object) null).hashCode();
        } else {
            SettingsController.$r8$lambda$7X4oZG92eJ30suwZ_nHq4ElDpZE(adapter2, this.properties, view);
        }
    }

    public HestiaSettingsControllerThirdClickListener(HestiaSettingsFragmentDelegate adapter2, HestiaSettingsItems.Item properties) {
        this.adapter = adapter2;
        this.properties = properties;
    }
}
