/*
 * Handles a click by calling MobilePreferencesDelegate.bindHintView with the captured delegate and
 * the clicked view.
 */
package com.calmevan.preferences.digital;

import android.view.View;

import app.MobilePreferencesDelegate;

public final class PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda12 implements View.OnClickListener {
    // State for the opaque branch checks in onClick.
    private static int counter = 0;
    private static int state = 1;
    public final MobilePreferencesDelegate scope;

    public PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda12(MobilePreferencesDelegate scope) {
        this.scope = scope;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int length = 2 % 2;
        // state starts at 1, and each click adds the odd numbers 33 and then 93, taken modulo 128.
        // For example, state 1 gives counter 34 and then state 127. Because of this, state stays
        // odd and the check after the call is never met.
        int i = state + 33;
        counter = i % 128;
        int length2 = i % 2;
        MobilePreferencesDelegate.bindHintView(this.scope, view);
        int length3 = counter + 93;
        state = length3 % 128;
        if (length3 % 2 == 0) {
            throw null;
        }
    }
}
