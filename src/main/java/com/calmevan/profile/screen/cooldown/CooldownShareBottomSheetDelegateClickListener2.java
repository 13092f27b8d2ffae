/*
 * Forwards a click to CooldownShareBottomSheetDelegate.onShareTapped; both static fields are
 * rewritten on each click, and each feeds the other.
 */
package com.calmevan.profile.screen.cooldown;

import android.view.View;

import app.CooldownShareBottomSheetDelegate;

public final class CooldownShareBottomSheetDelegateClickListener2 implements View.OnClickListener {
    // Counters that only drive the parity checks in onClick.
    private static int counter;
    private static int guard = 1;
    public final CooldownShareBottomSheetDelegate owner;

    public CooldownShareBottomSheetDelegateClickListener2(CooldownShareBottomSheetDelegate cooldownShareBottomSheetDelegate) {
        this.owner = cooldownShareBottomSheetDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // counter stays even. Starting from 0, i2 = 31 sets guard to 31 and i4 = 102 sets counter
        // to 102; on the next click guard = 133 % 128 = 5 and counter becomes 76. An even counter
        // always yields an even i4, so the final if is never entered.
        int i2 = counter + 31;
        guard = i2 % 128;
        int i3 = i2 % 2;
        CooldownShareBottomSheetDelegate.onShareTapped(this.owner, view);
        int i4 = guard + 71;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
