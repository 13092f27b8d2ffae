/*
 * Passes each click to HomeNavDelegate.handleFirstClick with the constructor's delegate, and
 * updates two static counters that all instances share.
 */
package com.calmevan.callisto.navigation;

import android.view.View;

import shared.HomeNavDelegate;

public final class HomeNavDelegateMobileFirstClickListener implements View.OnClickListener {
    private static int sequence = 1;
    private static int counter = 0;
    public final HomeNavDelegate listener;

    public HomeNavDelegateMobileFirstClickListener(HomeNavDelegate delegate) {
        this.listener = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Rolling counters; an odd value on the second check deliberately throws.
        int i = counter + 51;
        sequence = i % 128;
        int i2 = i % 2;
        HomeNavDelegate.handleFirstClick(this.listener, v);
        // Starting from counter 0, i is 51, so sequence is 51, i3 is 166 and counter becomes 38.
        // Counter stays even and sequence stays odd, so i3 is always even and the early return is
        // taken.
        int i3 = sequence + 115;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int i4 = 3 / 0;
    }
}
