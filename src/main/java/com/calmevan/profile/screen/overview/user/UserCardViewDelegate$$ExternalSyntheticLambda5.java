/*
 * Forwards a click to UserCardActions.onButtonClick with the actions and a Button, both fixed at
 * construction, followed by the clicked view.
 */
package com.calmevan.profile.screen.overview.user;

import android.view.View;

import com.calmevan.ui.digital.button.Button;

import shared.UserCardActions;

public final class UserCardViewDelegate$$ExternalSyntheticLambda5 implements View.OnClickListener {
    public final UserCardActions f$0;
    public final Button f$1;

    public UserCardViewDelegate$$ExternalSyntheticLambda5(UserCardActions userCardActions, Button button) {
        this.f$0 = userCardActions;
        this.f$1 = button;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both the captured Button and the clicked view are passed, so onButtonClick receives each
        // of them.
        UserCardActions.onButtonClick(this.f$0, this.f$1, view);
    }
}
