/*
 * Sends a click through ShareActions.dispatch. The argument array holds the captured actions
 * object and the view, followed by two constant ints and the low 32 bits of the current time in
 * milliseconds.
 */
package com.calmevan.socialshare.platform.digital;

import android.view.View;

import app.ShareActions;

public final class SocialShareBottomsheetDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters for the opaque branch checks around the call.
    private static int seed;
    private static int state = 1;
    public final ShareActions actions;

    public SocialShareBottomsheetDelegate$$ExternalSyntheticLambda1(ShareActions shareActions) {
        this.actions = shareActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = seed + 53;
        state = i2 % 128;
        // The click goes through a generic dispatcher with fixed selector arguments.
        if (i2 % 2 == 0) {
            ShareActions.dispatch(new Object[]{this.actions, view}, 207430986, -207430983,
                    (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        ShareActions.dispatch(new Object[]{this.actions, view}, 207430986, -207430983,
                (int) System.currentTimeMillis());
    }
}
