/*
 * Forwards a click to CooldownProfileFragmentDelegate.onErrorRetry with the delegate captured at
 * construction; every instance of the class shares the static counters.
 */
package com.calmevan.profile.screen.cooldown;

import android.view.View;

import app.CooldownProfileFragmentDelegate;

public final class CooldownProfileFragmentDelegateClickListener1 implements View.OnClickListener {
    // Counters that only drive the parity checks in onClick.
    private static int counter = 1;
    private static int guard;
    public final CooldownProfileFragmentDelegate owner;

    public CooldownProfileFragmentDelegateClickListener1(CooldownProfileFragmentDelegate cooldownProfileFragmentDelegate) {
        this.owner = cooldownProfileFragmentDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = counter;
        // With counter fixed at 1, guard is set to 82 before the call and to 44 after it; these
        // values feed no branch.
        int i3 = i2 + 81;
        guard = i3 % 128;
        int i4 = i3 % 2;
        CooldownProfileFragmentDelegate.onErrorRetry(this.owner, view);
        int i5 = i2 + 43;
        guard = i5 % 128;
        int i6 = i5 % 2;
    }
}
