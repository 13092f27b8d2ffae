/*
 * Forwards a click to ShareActions.onNetworkOptionClick, passing the captured actions object and
 * the clicked view.
 */
package com.calmevan.socialshare.platform.digital;

import android.view.View;

import app.ShareActions;

public final class SocialShareBottomsheetDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Counters for the opaque branch checks around the call.
    private static int seed;
    private static int state = 1;
    public final ShareActions actions;

    public SocialShareBottomsheetDelegate$$ExternalSyntheticLambda2(ShareActions shareActions) {
        this.actions = shareActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = state + 43;
        seed = i2 % 128;
        int i3 = i2 % 2;
        ShareActions.onNetworkOptionClick(this.actions, view);
        // This class never writes state, so it stays 1, i2 is always 44 and i3 is 0, and this
        // branch is not taken.
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
