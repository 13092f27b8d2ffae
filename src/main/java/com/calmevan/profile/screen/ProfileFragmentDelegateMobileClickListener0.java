/*
 * Routes a view click to ProfileFragmentDelegateMobile.dispatch with the held delegate, the view,
 * two fixed ints and the current time narrowed to an int.
 */
package com.calmevan.profile.screen;

import android.view.View;

import app.ProfileFragmentDelegateMobile;

public final class ProfileFragmentDelegateMobileClickListener0 implements View.OnClickListener {
    // Counters that only drive the parity checks in onClick.
    private static int counter = 1;
    private static int guard;
    public final ProfileFragmentDelegateMobile target;

    public ProfileFragmentDelegateMobileClickListener0(ProfileFragmentDelegateMobile profileFragmentDelegateMobile) {
        this.target = profileFragmentDelegateMobile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = counter;
        // counter is never reassigned, so i3 = 1 + 35 = 36 and guard becomes 36; 36 is even, so
        // the if block is skipped and only the call after it runs.
        int i3 = i2 + 35;
        guard = i3 % 128;
        if (i3 % 2 != 0) {
            ProfileFragmentDelegateMobile.dispatch(new Object[]{this.target, view}, -1901327949, 1901327955, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        ProfileFragmentDelegateMobile.dispatch(new Object[]{this.target, view}, -1901327949, 1901327955, (int) System.currentTimeMillis());
    }
}
