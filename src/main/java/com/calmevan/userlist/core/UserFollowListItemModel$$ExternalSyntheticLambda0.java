/*
 * Routes each view click to UserFollowActions.handleRemoveTap with the UserFollowActions captured
 * at construction, and steps two static counters modulo 128 around the call.
 */
package com.calmevan.userlist.core;

import android.view.View;

import o.UserFollowActions;

public final class UserFollowListItemModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    public final UserFollowActions userFollowActions;

    public UserFollowListItemModel$$ExternalSyntheticLambda0(UserFollowActions userFollowActions) {
        this.userFollowActions = userFollowActions;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = primaryCounter + 69;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        UserFollowActions.handleRemoveTap(this.userFollowActions, view);
        // First click: 1 plus 69 sets secondaryCounter to 70. Then 70 plus 81 is 151, so
        // primaryCounter becomes 23, and because 151 is odd the if body is skipped.
        int i4 = secondaryCounter + 81;
        primaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
