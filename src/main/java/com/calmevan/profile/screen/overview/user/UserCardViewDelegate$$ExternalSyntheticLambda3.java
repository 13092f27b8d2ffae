/*
 * Forwards a click to UserCardActions.onSettingsClick with the actions and the UserCardCallback
 * fixed at construction, followed by the clicked view.
 */
package com.calmevan.profile.screen.overview.user;

import android.view.View;

import shared.UserCardActions;
import shared.UserCardCallback;

public final class UserCardViewDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    public final UserCardActions f$0;
    public final UserCardCallback f$1;

    public UserCardViewDelegate$$ExternalSyntheticLambda3(UserCardActions userCardActions, UserCardCallback userCardCallback) {
        this.f$0 = userCardActions;
        this.f$1 = userCardCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // No UserCardData is captured, so the call gets only the actions, the callback and the
        // view.
        UserCardActions.onSettingsClick(this.f$0, this.f$1, view);
    }
}
