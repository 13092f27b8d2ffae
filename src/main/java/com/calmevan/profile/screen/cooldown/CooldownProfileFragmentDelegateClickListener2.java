/*
 * Forwards a click to CooldownProfileFragmentDelegate.onWatchHighlightsTapped, passing the held
 * delegate and the view.
 */
package com.calmevan.profile.screen.cooldown;

import android.view.View;

import app.CooldownProfileFragmentDelegate;

public final class CooldownProfileFragmentDelegateClickListener2 implements View.OnClickListener {
    // Counters that only drive the parity checks in onClick.
    private static int counter = 1;
    private static int guard;
    public final CooldownProfileFragmentDelegate owner;

    public CooldownProfileFragmentDelegateClickListener2(CooldownProfileFragmentDelegate cooldownProfileFragmentDelegate) {
        this.owner = cooldownProfileFragmentDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // guard is never written, so i2 = 0 + 29 = 29 and counter becomes 29; because that is odd,
        // z is false and the call completes without entering the if.
        int i2 = guard + 29;
        counter = i2 % 128;
        boolean z = i2 % 2 == 0;
        CooldownProfileFragmentDelegate.onWatchHighlightsTapped(this.owner, view);
        if (z) {
            int i3 = 37 / 0;
        }
    }
}
