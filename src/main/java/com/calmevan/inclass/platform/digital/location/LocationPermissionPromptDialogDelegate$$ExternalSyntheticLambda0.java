/*
 * Relays each click to createAuthenticationTokenFromNativeLogin.SuppressLint with the stored
 * delegate and the clicked view.
 */
package com.calmevan.inclass.platform.digital.location;

import android.view.View;

import o.createAuthenticationTokenFromNativeLogin;

public final /* synthetic */ class LocationPermissionPromptDialogDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Parity counters that select the branches in this class.
    private static int counter = 1;
    private static int index;
    public final /* synthetic */ createAuthenticationTokenFromNativeLogin delegate;

    public /* synthetic */ LocationPermissionPromptDialogDelegate$$ExternalSyntheticLambda0(createAuthenticationTokenFromNativeLogin delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The two parity values are computed and never read, so only the counters change between
        // clicks: from index 0, the first click sets counter to 93 and index to 56 (93 + 91 = 184,
        // mod 128).
        int i2 = index + 93;
        counter = i2 % 128;
        int i3 = i2 % 2;
        createAuthenticationTokenFromNativeLogin.SuppressLint(this.delegate, view);
        int i4 = counter + 91;
        index = i4 % 128;
        int i5 = i4 % 2;
    }
}
