/*
 * Forwards a close click to WatchCooldownFragmentDelegate.onCloseClick with the captured delegate
 * and the view.
 */
package com.calmevan.profile.screen.cooldown;

import android.view.View;

import app.WatchCooldownFragmentDelegate;

public final class WatchCooldownFragmentDelegateClickListener0 implements View.OnClickListener {
    // Counters that only drive the parity checks in onClick.
    private static int counter;
    private static int guard = 1;
    public final WatchCooldownFragmentDelegate target;

    public WatchCooldownFragmentDelegateClickListener0(WatchCooldownFragmentDelegate watchCooldownFragmentDelegate) {
        this.target = watchCooldownFragmentDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // guard is only read and stays 1, so counter is set to 86 before the call and to 102 after
        // it; 102 is even, so z is false and the method returns normally.
        int i2 = guard;
        int i3 = i2 + 85;
        counter = i3 % 128;
        int i4 = i3 % 2;
        WatchCooldownFragmentDelegate.onCloseClick(this.target, view);
        int i5 = i2 + 101;
        counter = i5 % 128;
        boolean z = i5 % 2 != 0;
        if (z) {
            throw null;
        }
    }
}
