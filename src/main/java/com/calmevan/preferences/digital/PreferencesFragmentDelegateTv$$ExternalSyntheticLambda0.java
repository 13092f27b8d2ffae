/*
 * Calls TvPreferencesDelegate.notifyPrivacyChanged with the captured TvPreferencesDelegate and the
 * clicked view, and updates two static counters around the call.
 */
package com.calmevan.preferences.digital;

import android.view.View;

import app.TvPreferencesDelegate;

public final class PreferencesFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // State for the opaque branch checks in onClick.
    private static int cursor = 1;
    private static int slot = 0;
    /**
     * Stored once by the constructor and passed to notifyPrivacyChanged as its first argument.
     */
    public final TvPreferencesDelegate masks;

    public PreferencesFragmentDelegateTv$$ExternalSyntheticLambda0(TvPreferencesDelegate masks) {
        this.masks = masks;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int length = 2 % 2;
        // cursor is never reassigned from 1, so i is 108, which is even. The branch is skipped,
        // notifyPrivacyChanged runs once, and slot ends at 72.
        int i = cursor + 107;
        slot = i % 128;
        if (i % 2 != 0) {
            TvPreferencesDelegate.notifyPrivacyChanged(this.masks, view);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        TvPreferencesDelegate.notifyPrivacyChanged(this.masks, view);
        int i2 = cursor + 71;
        slot = i2 % 128;
        int i3 = i2 % 2;
    }
}
