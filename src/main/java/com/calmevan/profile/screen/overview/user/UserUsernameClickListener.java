/*
 * Forwards a click to UserCardActions.onUsernameClick with the stored actions object, the stored
 * username string and the clicked view. Both values are fixed at construction, and the username is
 * kept as given, so a null or empty string reaches onUsernameClick unchanged.
 */
package com.calmevan.profile.screen.overview.user;

import android.view.View;

import common.UserCardActions;

public final class UserUsernameClickListener implements View.OnClickListener {
     public final UserCardActions actions;
     public final String username;
     // Counters driving the opaque branches below.
     private static int opaqueCounter = 1;
     private static int opaqueIndex = 0;

     @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = opaqueCounter + 81;
        opaqueIndex = i1 % 128;
        if (i1 % 2 != 0) {
            UserCardActions.onUsernameClick(this.actions, this.username, view);
            throw null;
        }
        UserCardActions.onUsernameClick(this.actions, this.username, view);
        int i3 = opaqueIndex + 63;
        opaqueCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public UserUsernameClickListener(UserCardActions userCardActions, String str) {
        this.actions = userCardActions;
        this.username = str;
    }
}
