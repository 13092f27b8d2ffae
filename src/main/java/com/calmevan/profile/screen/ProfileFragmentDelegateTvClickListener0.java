/*
 * Binds a ProfileTab to a ProfileFragmentDelegateTv, and on each click passes both of them with
 * the view to ProfileFragmentDelegateTv.onTabClicked.
 */
package com.calmevan.profile.screen;

import android.view.View;

import app.ProfileFragmentDelegateTv;
import app.ProfileTab;

public final class ProfileFragmentDelegateTvClickListener0 implements View.OnClickListener {
    // Counters that only drive the parity checks in onClick.
    private static int counter;
    private static int guard = 1;
    public final ProfileFragmentDelegateTv owner;
    /**
     * The tab given at construction, forwarded unchanged with each click.
     */
    public final ProfileTab attribute;

    public ProfileFragmentDelegateTvClickListener0(ProfileFragmentDelegateTv profileFragmentDelegateTv, ProfileTab profileTab) {
        this.owner = profileFragmentDelegateTv;
        this.attribute = profileTab;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = counter;
        // counter is never written, so i3 is always 61 and guard becomes 61; z is false, so only
        // the call after the if runs.
        int i3 = i2 + 61;
        guard = i3 % 128;
        boolean z = i3 % 2 == 0;
        ProfileFragmentDelegateTv delegate = this.owner;
        if (z) {
            ProfileFragmentDelegateTv.onTabClicked(delegate, this.attribute, view);
            throw null;
        }
        ProfileFragmentDelegateTv.onTabClicked(delegate, this.attribute, view);
    }
}
