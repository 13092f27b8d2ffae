/*
 * Forwards a click on one Hestia settings item to a static SettingsController method, passing the
 * fragment delegate, the item and the clicked view. The delegate and the item are fixed per
 * instance, while the view comes from each click.
 */
package com.calmevan.companion.devices.digital.hestia.settings;

import android.view.View;

import o.HestiaSettingsFragmentDelegate;
import o.HestiaSettingsItems;
import o.SettingsController;

public final class HestiaSettingsControllerFourthClickListener implements View.OnClickListener {
    // Counters updated on every click; their parity selects between equivalent branches
    private static int counter = 0;
    private static int lastCounter = 1;
    public final HestiaSettingsFragmentDelegate adapter;
    public final HestiaSettingsItems.Item properties;

    @Override
    public final void onClick(View view) {
        // counter stays even between clicks because each click sets it to (counter + 23) % 128 +
        // 5. Starting from 0, the first click gives i2 = 23, i3 = 1 and the else branch, and then
        // counter is 28; the next click gives 51 and then 56.
        int i = counter;
        int i2 = i + 23;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        HestiaSettingsFragmentDelegate adapter2 = this.adapter;
        HestiaSettingsItems.Item item = this.properties;
        if (i3 == 0) {
            SettingsController.$r8$lambda$Ep804PHJqY2_YHqdT6FHp632sgE(adapter2, item, view);
            int i4 = 40 / 0;
        } else {
            SettingsController.$r8$lambda$Ep804PHJqY2_YHqdT6FHp632sgE(adapter2, item, view);
        }
        int i5 = lastCounter + 5;
        counter = i5 % 128;
        int i6 = i5 % 2;
    }

    public HestiaSettingsControllerFourthClickListener(HestiaSettingsFragmentDelegate adapter2, HestiaSettingsItems.Item properties) {
        this.adapter = adapter2;
        this.properties = properties;
    }
}
