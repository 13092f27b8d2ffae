/*
 * Delegates a view click to ProfileFragmentDelegateMobile.onEditClick with the delegate stored at
 * construction; the surrounding arithmetic only rewrites counter and never branches.
 */
package com.calmevan.profile.screen;

import android.view.View;

import app.ProfileFragmentDelegateMobile;

public final class ProfileFragmentDelegateMobileClickListener3 implements View.OnClickListener {
    // Counters that only drive the parity checks in onClick.
    private static int counter;
    private static int guard = 1;
    public final ProfileFragmentDelegateMobile target;

    public ProfileFragmentDelegateMobileClickListener3(ProfileFragmentDelegateMobile profileFragmentDelegateMobile) {
        this.target = profileFragmentDelegateMobile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // guard keeps its initial 1, so counter is set to 116 before the call and to 18 after it.
        int i2 = guard + 115;
        counter = i2 % 128;
        int i3 = i2 % 2;
        ProfileFragmentDelegateMobile.onEditClick(this.target, view);
        int i4 = guard + 17;
        counter = i4 % 128;
        int i5 = i4 % 2;
    }
}
