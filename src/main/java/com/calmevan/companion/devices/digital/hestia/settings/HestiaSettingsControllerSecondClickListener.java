/*
 * Forwards a click to a static SettingsController method, passing the fragment delegate and
 * settings item captured by the constructor plus the clicked view.
 */
package com.calmevan.companion.devices.digital.hestia.settings;

import android.view.View;

import o.HestiaSettingsFragmentDelegate;
import o.HestiaSettingsItems;
import o.SettingsController;

public final class HestiaSettingsControllerSecondClickListener implements View.OnClickListener {
    // Counters updated on every click
    private static int counter = 1;
    private static int lastCounter = 0;
    public final HestiaSettingsFragmentDelegate adapter;
    public final HestiaSettingsItems.Item properties;

    @Override
    public final void onClick(View view) {
        // counter is never written here and stays at 1, so on every click lastCounter becomes 18
        // before the call and 88 after it.
        int i = counter;
        int i2 = i + 17;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        SettingsController.$r8$lambda$Ks2MTRw0VZqxvMUP1W3YW5efeQ8(this.adapter, this.properties, view);
        int i4 = counter + 87;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public HestiaSettingsControllerSecondClickListener(HestiaSettingsFragmentDelegate adapter2, HestiaSettingsItems.Item properties) {
        this.adapter = adapter2;
        this.properties = properties;
    }
}
