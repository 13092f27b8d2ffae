/*
 * Forwards a click to UserCardActions.onFollowersClick with the stored actions object, user status
 * and username, followed by the clicked view.
 */
package com.calmevan.profile.screen.overview.user;

import android.view.View;

import common.UserCardActions;
import common.UserStatus;

public final class UserFollowersClickListener implements View.OnClickListener {
     public final UserCardActions actions;
     public final UserStatus status;
     public final String username;
     // Counters driving the opaque branches below.
     private static int opaqueCounter = 1;
     private static int opaqueIndex = 0;

     @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = opaqueCounter + 81;
        opaqueIndex = i1 % 128;
        int i2 = i1 % 2;
        // This call runs exactly once per click, unconditionally, between the two counter updates.
        UserCardActions.onFollowersClick(this.actions, this.status, this.username, view);
        int i3 = opaqueCounter + 83;
        opaqueIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 99 / 0;
        }
    }

    /**
     * The constructor takes its arguments in the same order that onFollowersClick receives them.
     */
    public UserFollowersClickListener(UserCardActions userCardActions, UserStatus userStatus, String str) {
        this.actions = userCardActions;
        this.status = userStatus;
        this.username = str;
    }
}
