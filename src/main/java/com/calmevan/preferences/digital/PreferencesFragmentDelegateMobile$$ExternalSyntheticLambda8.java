/*
 * Forwards each click, with its captured delegate, to MobilePreferencesDelegate.bindTitleView.
 */
package com.calmevan.preferences.digital;

import android.view.View;

import app.MobilePreferencesDelegate;

public final class PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda8 implements View.OnClickListener {
    // State for the opaque branch checks in onClick.
    private static int counter = 0;
    private static int index = 1;
    public final MobilePreferencesDelegate scope;

    public PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda8(MobilePreferencesDelegate scope) {
        this.scope = scope;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int length = 2 % 2;
        // counter stays at its initial 0, so i is 19, which is odd, and the first branch is
        // skipped. After the call i2 is 81, also odd, so the method returns normally with index
        // set to 81.
        int i = counter + 19;
        index = i % 128;
        if (i % 2 == 0) {
            MobilePreferencesDelegate.bindTitleView(this.scope, view);
            throw null;
        }
        MobilePreferencesDelegate.bindTitleView(this.scope, view);
        int i2 = counter + 81;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }
}
