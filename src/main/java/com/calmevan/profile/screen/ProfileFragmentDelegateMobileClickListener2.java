/*
 * Passes a view click to ProfileFragmentDelegateMobile.dispatch as an array holding the delegate
 * and the view, plus two fixed ints and the current time cut to an int.
 */
package com.calmevan.profile.screen;

import android.view.View;

import app.ProfileFragmentDelegateMobile;

public final class ProfileFragmentDelegateMobileClickListener2 implements View.OnClickListener {
    // Counters that only drive the parity checks in onClick.
    private static int counter;
    private static int guard = 1;
    public final ProfileFragmentDelegateMobile target;

    public ProfileFragmentDelegateMobileClickListener2(ProfileFragmentDelegateMobile profileFragmentDelegateMobile) {
        this.target = profileFragmentDelegateMobile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = counter;
        int i3 = i2 + 61;
        guard = i3 % 128;
        int i4 = i3 % 2;
        ProfileFragmentDelegateMobile.dispatch(new Object[]{this.target, view}, 832693230, -832693226, (int) System.currentTimeMillis());
        // counter stays 0, so i5 = 117; that is odd, so the equality test fails and onClick
        // returns.
        int i5 = i2 + 117;
        guard = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }
}
