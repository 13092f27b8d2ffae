/*
 * Forwards a click to MobilePreferencesDelegate.dispatch. It sends the captured delegate and the
 * view in an Object array, plus two constants and the low 32 bits of the current time in
 * milliseconds.
 */
package com.calmevan.preferences.digital;

import android.view.View;

import app.MobilePreferencesDelegate;

public final class PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // State for the opaque branch checks in onClick.
    private static int cursor = 0;
    private static int state = 1;
    public final MobilePreferencesDelegate scope;

    public PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda2(MobilePreferencesDelegate scope) {
        this.scope = scope;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int length = 2 % 2;
        // state is never written, so i is 34 on every click. That is even, so the else branch
        // makes the one dispatch call, and cursor ends at 30.
        int i = state + 33;
        cursor = i % 128;
        if (i % 2 != 0) {
            MobilePreferencesDelegate.dispatch(new Object[]{this.scope, view}, -345688917, 345688924, (int) System.currentTimeMillis());
            int i3 = 55 / 0;
        } else {
            MobilePreferencesDelegate.dispatch(new Object[]{this.scope, view}, -345688917, 345688924, (int) System.currentTimeMillis());
        }
        int i2 = state + 29;
        cursor = i2 % 128;
        int length2 = i2 % 2;
    }
}
