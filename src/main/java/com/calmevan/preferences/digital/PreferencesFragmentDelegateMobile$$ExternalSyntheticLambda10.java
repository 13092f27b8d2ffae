/*
 * Forwards each click, along with the captured delegate, to
 * MobilePreferencesDelegate.bindSubtitleView, and keeps two static counters in the range 0 to 127.
 */
package com.calmevan.preferences.digital;

import android.view.View;

import app.MobilePreferencesDelegate;

public final class PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda10 implements View.OnClickListener {
    // State for the opaque branch checks in onClick.
    private static int counter = 1;
    private static int cursor = 0;
    public final MobilePreferencesDelegate scope;

    public PreferencesFragmentDelegateMobile$$ExternalSyntheticLambda10(MobilePreferencesDelegate scope) {
        this.scope = scope;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int length = 2 % 2;
        // counter is never reassigned, so i is 58, which is even. The branch is passed over and
        // the call below runs once, after which cursor ends at 60.
        int i = counter + 57;
        cursor = i % 128;
        if (i % 2 != 0) {
            MobilePreferencesDelegate.bindSubtitleView(this.scope, view);
            throw null;
        }
        MobilePreferencesDelegate.bindSubtitleView(this.scope, view);
        int i2 = counter + 59;
        cursor = i2 % 128;
        int length2 = i2 % 2;
    }
}
