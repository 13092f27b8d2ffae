/*
 * Hands a view click to ProfileFragmentDelegateMobile.onMenuClick together with the delegate
 * captured in the constructor.
 */
package com.calmevan.profile.screen;

import android.view.View;

import app.ProfileFragmentDelegateMobile;

public final class ProfileFragmentDelegateMobileClickListener1 implements View.OnClickListener {
    // Counters that only drive the parity checks in onClick.
    private static int counter;
    private static int guard = 1;
    public final ProfileFragmentDelegateMobile target;

    public ProfileFragmentDelegateMobileClickListener1(ProfileFragmentDelegateMobile profileFragmentDelegateMobile) {
        this.target = profileFragmentDelegateMobile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = guard;
        // guard is only read, so i3 = 1 + 25 = 26 and counter becomes 26; the even sum yields '4',
        // which makes z true, so the call returns without entering the if.
        int i3 = i2 + 25;
        counter = i3 % 128;
        boolean z = (i3 % 2 != 0 ? 'B' : '4') == '4';
        ProfileFragmentDelegateMobile.onMenuClick(this.target, view);
        if (!z) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
