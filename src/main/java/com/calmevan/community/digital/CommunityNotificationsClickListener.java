/*
 * Hands a click to CommunityFragmentDelegate.onNotificationsClick with the constructor's delegate
 * and the clicked view. One static counter is updated first.
 */
package com.calmevan.community.digital;

import android.view.View;

import app.CommunityFragmentDelegate;

public final class CommunityNotificationsClickListener implements View.OnClickListener {
    // Counters updated on every click; they do not change what the click does.
    private static int seed;
    private static int state = 1;
    public final CommunityFragmentDelegate delegate;

    public CommunityNotificationsClickListener(CommunityFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // With seed left at 0, first is 115, so state becomes 115 and firstParity is 1.
        int first = seed + 115;
        state = first % 128;
        int firstParity = first % 2;
        CommunityFragmentDelegate.onNotificationsClick(this.delegate, view);
        if (firstParity == 0) {
            throw null;
        }
    }
}
