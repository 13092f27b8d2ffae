/*
 * Forwards a click to UserCardActions.onFollowClick with three values fixed at construction, the
 * actions, the UserCardData and the UserCardCallback, followed by the clicked view.
 */
package com.calmevan.profile.screen.overview.user;

import android.view.View;

import shared.UserCardActions;
import shared.UserCardCallback;
import shared.UserCardData;

public final class UserCardViewDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final UserCardActions f$0;
    /**
     * Captured once, so a click uses the data given when the listener was built.
     */
    public final UserCardData f$1;
    public final UserCardCallback f$2;

    public UserCardViewDelegate$$ExternalSyntheticLambda1(UserCardActions userCardActions, UserCardData userCardData, UserCardCallback userCardCallback) {
        this.f$0 = userCardActions;
        this.f$1 = userCardData;
        this.f$2 = userCardCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Arguments follow constructor order, f$0, f$1, f$2, then the view.
        UserCardActions.onFollowClick(this.f$0, this.f$1, this.f$2, view);
    }
}
