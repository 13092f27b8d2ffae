/*
 * Sends a click to CooldownShareBottomSheetDelegate.dispatchFullVideo with the bottom-sheet
 * delegate captured at construction.
 */
package com.calmevan.profile.screen.cooldown;

import android.view.View;

import app.CooldownShareBottomSheetDelegate;

public final class CooldownShareBottomSheetDelegateClickListener0 implements View.OnClickListener {
    // Counters that only drive the parity checks in onClick.
    private static int counter = 1;
    private static int guard;
    public final CooldownShareBottomSheetDelegate owner;

    public CooldownShareBottomSheetDelegateClickListener0(CooldownShareBottomSheetDelegate cooldownShareBottomSheetDelegate) {
        this.owner = cooldownShareBottomSheetDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counter is never reassigned, so i2 = 1 + 43 = 44 and guard becomes 44; the even sum
        // leaves z false, so onClick returns after the single call.
        int i2 = counter + 43;
        guard = i2 % 128;
        boolean z = i2 % 2 != 0;
        CooldownShareBottomSheetDelegate.dispatchFullVideo(this.owner, view);
        if (z) {
            throw null;
        }
    }
}
