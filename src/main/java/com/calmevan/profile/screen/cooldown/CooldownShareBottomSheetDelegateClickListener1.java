/*
 * Forwards a click to CooldownShareBottomSheetDelegate.onHighlightsTapped with the delegate
 * captured at construction.
 */
package com.calmevan.profile.screen.cooldown;

import android.view.View;

import app.CooldownShareBottomSheetDelegate;

public final class CooldownShareBottomSheetDelegateClickListener1 implements View.OnClickListener {
    // Counters that only drive the parity checks in onClick.
    private static int counter = 1;
    private static int guard;
    public final CooldownShareBottomSheetDelegate owner;

    public CooldownShareBottomSheetDelegateClickListener1(CooldownShareBottomSheetDelegate cooldownShareBottomSheetDelegate) {
        this.owner = cooldownShareBottomSheetDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counter stays 1, so i2 = 70 gives guard 70 and z false; after the call, i3 = 54 sets
        // guard to 54, and because 54 is even the method returns.
        int i2 = counter + 69;
        guard = i2 % 128;
        boolean z = i2 % 2 != 0;
        CooldownShareBottomSheetDelegate.onHighlightsTapped(this.owner, view);
        if (z) {
            throw null;
        }
        int i3 = counter + 53;
        guard = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
