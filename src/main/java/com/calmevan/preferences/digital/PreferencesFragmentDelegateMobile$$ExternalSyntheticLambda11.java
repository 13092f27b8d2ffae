/*
 * A click listener that passes the clicked view and its captured delegate to
 * MobilePreferencesDelegate.bindSummaryView.
 */
package com.calmevan.preferences.digital;

import android.view.View;

import app.MobilePreferencesDelegate;

public final class PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda11 implements View.OnClickListener {
    // State for the opaque branch checks in onClick.
    private static int cursor = 1;
    private static int slot = 0;
    public final MobilePreferencesDelegate scope;

    public PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda11(MobilePreferencesDelegate scope) {
        this.scope = scope;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int length = 2 % 2;
        // With cursor fixed at 1, i is 118 and slot becomes 118. z is then false, so the block
        // after bindSummaryView is skipped and the method returns.
        int i = cursor + 117;
        slot = i % 128;
        boolean z = i % 2 != 0;
        MobilePreferencesDelegate.bindSummaryView(this.scope, view);
        if (z) {
            int i2 = 33 / 0;
        }
    }
}
