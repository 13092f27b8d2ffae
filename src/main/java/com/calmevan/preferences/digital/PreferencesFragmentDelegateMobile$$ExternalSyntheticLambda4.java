/*
 * Sends each click to MobilePreferencesDelegate.dispatch, packing the captured delegate and the
 * view into an Object array along with two constants and the current time cut to an int.
 */
package com.calmevan.preferences.digital;

import android.view.View;

import app.MobilePreferencesDelegate;

public final class PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda4 implements View.OnClickListener {
    // State for the opaque branch checks in onClick.
    private static int index = 0;
    private static int state = 1;
    public final MobilePreferencesDelegate scope;

    public PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda4(MobilePreferencesDelegate scope) {
        this.scope = scope;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int length = 2 % 2;
        // index is never assigned here and stays 0, so state is 3 before dispatch and 19 after it.
        // Both values stay within 0 to 127.
        int i = index + 3;
        state = i % 128;
        int length2 = i % 2;
        MobilePreferencesDelegate.dispatch(new Object[]{this.scope, view}, 73412545, -73412526, (int) System.currentTimeMillis());
        int i2 = index + 19;
        state = i2 % 128;
        int length3 = i2 % 2;
    }
}
