/*
 * Forwards a click to MobilePreferencesDelegate.bindCardView with the captured delegate and the
 * view.
 */
package com.calmevan.preferences.digital;

import android.view.View;

import app.MobilePreferencesDelegate;

public final class PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda7 implements View.OnClickListener {
    // State for the opaque branch checks in onClick.
    private static int cursor = 1;
    private static int slot;
    public final MobilePreferencesDelegate scope;

    public PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda7(MobilePreferencesDelegate scope) {
        this.scope = scope;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int length = 2 % 2;
        // slot is declared without a value, so it is 0 and never changes. i is therefore 23,
        // cursor becomes 23 and length2 is 1, so the check after the call does not pass.
        int i = slot + 23;
        cursor = i % 128;
        int length2 = i % 2;
        MobilePreferencesDelegate.bindCardView(this.scope, view);
        if (length2 == 0) {
            int i2 = 84 / 0;
        }
    }
}
