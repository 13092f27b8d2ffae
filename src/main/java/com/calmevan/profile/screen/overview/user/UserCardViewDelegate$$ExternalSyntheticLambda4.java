/*
 * Forwards a click to UserCardActions.onCallbackClick with the UserCardCallback and the actions
 * fixed at construction, followed by the clicked view.
 */
package com.calmevan.profile.screen.overview.user;

import android.view.View;

import shared.UserCardActions;
import shared.UserCardCallback;

public final class UserCardViewDelegate$$ExternalSyntheticLambda4 implements View.OnClickListener {
    /**
     * Here the callback comes first, both in the constructor and in the call, unlike the other
     * user card listeners.
     */
    public final UserCardCallback f$0;
    public final UserCardActions f$1;

    public UserCardViewDelegate$$ExternalSyntheticLambda4(UserCardCallback userCardCallback, UserCardActions userCardActions) {
        this.f$0 = userCardCallback;
        this.f$1 = userCardActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserCardActions.onCallbackClick(this.f$0, this.f$1, view);
    }
}
