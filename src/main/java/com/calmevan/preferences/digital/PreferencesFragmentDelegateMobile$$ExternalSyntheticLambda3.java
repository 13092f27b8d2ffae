/*
 * A click listener that, apart from two counter updates, only calls
 * MobilePreferencesDelegate.bindStatusView with the captured delegate and the view.
 */
package com.calmevan.preferences.digital;

import android.view.View;

import app.MobilePreferencesDelegate;

public final class PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda3 implements View.OnClickListener {
    // State for the opaque branch checks in onClick.
    private static int counter = 1;
    private static int state = 0;
    public final MobilePreferencesDelegate scope;

    public PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda3(MobilePreferencesDelegate scope) {
        this.scope = scope;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int length = 2 % 2;
        // counter keeps its starting value of 1, so state is set to 102 before the call and to 72
        // after it.
        int i = counter + 101;
        state = i % 128;
        int length2 = i % 2;
        MobilePreferencesDelegate.bindStatusView(this.scope, view);
        int i2 = counter + 71;
        state = i2 % 128;
        int length3 = i2 % 2;
    }
}
