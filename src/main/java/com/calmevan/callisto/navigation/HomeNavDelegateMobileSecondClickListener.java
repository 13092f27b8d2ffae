/*
 * Passes each click to HomeNavDelegate.handleSecondClick with the constructor's delegate, and
 * updates two static counters that all instances share.
 */
package com.calmevan.callisto.navigation;

import android.view.View;

import shared.HomeNavDelegate;

public final class HomeNavDelegateMobileSecondClickListener implements View.OnClickListener {
    private static int sequence = 1;
    private static int counter = 0;
    public final HomeNavDelegate listener;

    public HomeNavDelegateMobileSecondClickListener(HomeNavDelegate delegate) {
        this.listener = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = counter + 97;
        sequence = i % 128;
        int i2 = i % 2;
        HomeNavDelegate.handleSecondClick(this.listener, v);
        // This step reads the sequence value just written. Starting from counter 0, sequence
        // becomes 97 and counter becomes 134 % 128 = 6.
        int i3 = sequence + 37;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }
}
