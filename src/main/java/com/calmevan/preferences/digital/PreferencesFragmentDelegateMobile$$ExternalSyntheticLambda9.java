/*
 * Passes each click and its captured delegate to MobilePreferencesDelegate.bindValueView, and
 * steps two linked static counters.
 */
package com.calmevan.preferences.digital;

import android.view.View;

import app.MobilePreferencesDelegate;

public final class PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda9 implements View.OnClickListener {
    // State for the opaque branch checks in onClick.
    private static int counter = 1;
    private static int slot = 0;
    public final MobilePreferencesDelegate scope;

    public PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda9(MobilePreferencesDelegate scope) {
        this.scope = scope;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int length = 2 % 2;
        // Starting from slot 0, the first click sets counter to 13 and slot to 66. The second sets
        // counter to 79 and slot to 132 mod 128, which is 4.
        int i = slot + 13;
        counter = i % 128;
        int length2 = i % 2;
        MobilePreferencesDelegate.bindValueView(this.scope, view);
        int i2 = counter + 53;
        slot = i2 % 128;
        int length3 = i2 % 2;
    }
}
