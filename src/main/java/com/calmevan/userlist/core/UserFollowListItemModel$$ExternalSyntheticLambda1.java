/*
 * Passes each view click to UserFollowActions.recordTimestamp with the UserFollowActions captured
 * at construction; the static counters around the call stay within 0 to 127.
 */
package com.calmevan.userlist.core;

import android.view.View;

import o.UserFollowActions;

public final class UserFollowListItemModel$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    public final UserFollowActions userFollowActions;

    public UserFollowListItemModel$$ExternalSyntheticLambda1(UserFollowActions userFollowActions) {
        this.userFollowActions = userFollowActions;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // First click: 0 plus 53 sets primaryCounter to 53. Then 53 plus 79 is 132, which wraps to
        // 4 for secondaryCounter.
        int i2 = secondaryCounter + 53;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        UserFollowActions.recordTimestamp(this.userFollowActions, view);
        int i4 = primaryCounter + 79;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
    }
}
