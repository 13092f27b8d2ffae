/*
 * Passes a click to CooldownProfileFragmentDelegate.onCooldownViewTapped; both static fields are
 * rewritten on each click, and each feeds the other.
 */
package com.calmevan.profile.screen.cooldown;

import android.view.View;

import app.CooldownProfileFragmentDelegate;

public final class CooldownProfileFragmentDelegateClickListener3 implements View.OnClickListener {
    // Counters that only drive the parity checks in onClick.
    private static int counter = 1;
    private static int guard;
    public final CooldownProfileFragmentDelegate target;

    public CooldownProfileFragmentDelegateClickListener3(CooldownProfileFragmentDelegate cooldownProfileFragmentDelegate) {
        this.target = cooldownProfileFragmentDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = guard;
        // guard stays even: starting from 0, guard + 69 is odd, so counter is odd, and counter +
        // 89 is even, so the new guard is too. On the first click counter becomes 69 and guard
        // becomes 158 % 128 = 30, so only the call after the first if runs.
        int i3 = i2 + 69;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            CooldownProfileFragmentDelegate.onCooldownViewTapped(this.target, view);
            ((Object) null).hashCode();
            throw null;
        }
        CooldownProfileFragmentDelegate.onCooldownViewTapped(this.target, view);
        int i4 = counter + 89;
        guard = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }
}
