/*
 * Forwards a share-sheet click to ShareActions.onNetworkClick, passing the captured actions object
 * and the view.
 */
package com.calmevan.socialshare.platform.digital;

import android.view.View;

import app.ShareActions;

public final class SocialShareBottomsheetDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters for the opaque branch checks around the call.
    private static int seed = 0;
    private static int state = 1;
    public final ShareActions actions;

    public SocialShareBottomsheetDelegate$$ExternalSyntheticLambda0(ShareActions shareActions) {
        this.actions = shareActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = seed + 45;
        state = i2 % 128;
        int i3 = i2 % 2;
        ShareActions.onNetworkClick(this.actions, view);
        int i4 = state + 85;
        seed = i4 % 128;
        // i4 has the same parity as seed because 45 + 85 is even, and seed starts at 0, so the
        // branch is not taken. On the first click, state becomes 45, i4 is 130 and seed becomes 2.
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
