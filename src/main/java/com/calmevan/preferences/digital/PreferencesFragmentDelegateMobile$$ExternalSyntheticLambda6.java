/*
 * Calls MobilePreferencesDelegate.bindIconView with the captured delegate and the clicked view,
 * and advances two static counters that feed each other.
 */
package com.calmevan.preferences.digital;

import android.view.View;

import app.MobilePreferencesDelegate;

public final class PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda6 implements View.OnClickListener {
    // State for the opaque branch checks in onClick.
    private static int index = 1;
    private static int cursor = 0;
    public final MobilePreferencesDelegate scope;

    public PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda6(MobilePreferencesDelegate scope) {
        this.scope = scope;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int length = 2 % 2;
        // The counters carry over from one click to the next. Starting from 0, the first click
        // sets index to 1 and cursor to 36, and the second sets index to 37 and cursor to 72.
        int i = cursor + 1;
        index = i % 128;
        int length2 = i % 2;
        MobilePreferencesDelegate.bindIconView(this.scope, view);
        int i2 = index + 35;
        cursor = i2 % 128;
        int length3 = i2 % 2;
    }
}
