/*
 * Passes each click to MobilePreferencesDelegate.dispatch with the captured delegate, the view,
 * two fixed constants and the current time in milliseconds cut to an int.
 */
package com.calmevan.preferences.digital;

import android.view.View;

import app.MobilePreferencesDelegate;

public final class PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda13 implements View.OnClickListener {
    // State for the opaque branch checks in onClick.
    private static int slot = 0;
    private static int state = 1;
    public final MobilePreferencesDelegate scope;

    public PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda13(MobilePreferencesDelegate scope) {
        this.scope = scope;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int length = 2 % 2;
        // slot starts at 0 and is only ever set to state + 105 modulo 128, which keeps it even.
        // The first click gives i = 63, state 63 and slot 40. Since slot stays even, i is always
        // odd and the else branch makes the single dispatch call.
        int i = slot + 63;
        state = i % 128;
        if (i % 2 == 0) {
            MobilePreferencesDelegate.dispatch(new Object[]{this.scope, view}, 310402378, -310402358, (int) System.currentTimeMillis());
            int i3 = 51 / 0;
        } else {
            MobilePreferencesDelegate.dispatch(new Object[]{this.scope, view}, 310402378, -310402358, (int) System.currentTimeMillis());
        }
        int i2 = state + 105;
        slot = i2 % 128;
        int length2 = i2 % 2;
    }
}
