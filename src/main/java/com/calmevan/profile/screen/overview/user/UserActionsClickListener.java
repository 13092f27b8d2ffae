/*
 * Routes a click on the user card to UserCardActions.dispatch. It hands over an Object array of
 * the stored actions object and the clicked view, two fixed int codes and the current time
 * truncated to an int. Either branch makes the same call with the same arguments.
 */
package com.calmevan.profile.screen.overview.user;

import android.view.View;

import common.UserCardActions;

public final class UserActionsClickListener implements View.OnClickListener {
     public final UserCardActions actions;
     // Counters driving the opaque branches below.
     private static int opaqueIndex = 0;
     private static int opaqueCounter = 1;

     @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = opaqueIndex + 117;
        opaqueCounter = i2 % 128;
        if (i2 % 2 == 0) {
            UserCardActions.dispatch(new Object[]{this.actions, view}, 2027788410, -2027788407, (int) System.currentTimeMillis());
            int i3 = 42 / 0;
        } else {
            UserCardActions.dispatch(new Object[]{this.actions, view}, 2027788410, -2027788407, (int) System.currentTimeMillis());
        }
        opaqueCounter = (opaqueIndex + 103) % 128;
    }

    /**
     * The actions reference is kept exactly as passed and is never reassigned.
     */
    public UserActionsClickListener(UserCardActions userCardActions) {
        this.actions = userCardActions;
    }
}
