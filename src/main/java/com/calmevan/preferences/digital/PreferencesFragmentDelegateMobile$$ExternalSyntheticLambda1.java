/*
 * A click listener that passes the view it receives, together with the stored
 * MobilePreferencesDelegate, to MobilePreferencesDelegate.dispatch, and updates two static
 * counters before and after the call.
 */
package com.calmevan.preferences.digital;

import android.view.View;

import app.MobilePreferencesDelegate;

public final class PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // State for the opaque branch checks in onClick.
    private static int slot = 1;
    private static int cursor;
    public final MobilePreferencesDelegate scope;

    public PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda1(MobilePreferencesDelegate scope) {
        this.scope = scope;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int length = 2 % 2;
        // cursor is only ever read here, so it keeps its default of 0: i is 103, which sets slot
        // to 103, and after the call i2 is 71, which sets slot to 71.
        int i = cursor + 103;
        slot = i % 128;
        int length2 = i % 2;
        MobilePreferencesDelegate.dispatch(new Object[]{this.scope, view}, 469659974, -469659953, (int) System.currentTimeMillis());
        int i2 = cursor + 71;
        slot = i2 % 128;
        int length3 = i2 % 2;
    }
}
