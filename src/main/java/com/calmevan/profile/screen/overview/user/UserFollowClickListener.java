/*
 * Handles a click by calling UserCardActions.onFollowClick with the actions object, the user
 * status, the username and the clicked view. All three stored values are captured once in the
 * constructor, so a listener built for one user keeps passing that user's values.
 */
package com.calmevan.profile.screen.overview.user;

import android.view.View;

import common.UserCardActions;
import common.UserStatus;

public final class UserFollowClickListener implements View.OnClickListener {
     public final UserCardActions actions;
     public final UserStatus status;
     public final String username;
     // Counters driving the opaque branches below.
     private static int opaqueCounter = 1;
     private static int opaqueIndex = 0;

     @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = opaqueCounter + 115;
        opaqueIndex = i1 % 128;
        // The fields are read into locals first so that both branches pass the same four arguments
        // in the same order.
        UserCardActions userCardActions = this.actions;
        UserStatus userStatus = this.status;
        String str = this.username;
        if (i1 % 2 != 0) {
            UserCardActions.onFollowClick(userCardActions, userStatus, str, view);
            int i2 = 62 / 0;
        } else {
            UserCardActions.onFollowClick(userCardActions, userStatus, str, view);
        }
        int i2 = opaqueCounter + 95;
        opaqueIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    public UserFollowClickListener(UserCardActions userCardActions, UserStatus userStatus, String str) {
        this.actions = userCardActions;
        this.status = userStatus;
        this.username = str;
    }
}
