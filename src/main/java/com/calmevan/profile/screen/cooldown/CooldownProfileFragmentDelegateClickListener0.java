/*
 * Sends a share-button click to CooldownProfileFragmentDelegate.onShareButtonTapped, passing the
 * delegate held in the field named achievement and the view.
 */
package com.calmevan.profile.screen.cooldown;

import android.view.View;

import app.CooldownProfileFragmentDelegate;

public final class CooldownProfileFragmentDelegateClickListener0 implements View.OnClickListener {
    // Counters that only drive the parity checks in onClick.
    private static int counter = 1;
    private static int guard;
    public final CooldownProfileFragmentDelegate achievement;

    public CooldownProfileFragmentDelegateClickListener0(CooldownProfileFragmentDelegate cooldownProfileFragmentDelegate) {
        this.achievement = cooldownProfileFragmentDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counter is never reassigned, so i2 = 86 and guard becomes 86; the even sum picks the
        // else branch, and the later i4 = 78 is also even, so the method returns after one call.
        int i2 = counter + 85;
        guard = i2 % 128;
        if (i2 % 2 != 0) {
            CooldownProfileFragmentDelegate.onShareButtonTapped(this.achievement, view);
            int i3 = 45 / 0;
        } else {
            CooldownProfileFragmentDelegate.onShareButtonTapped(this.achievement, view);
        }
        int i4 = counter + 77;
        guard = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }
}
