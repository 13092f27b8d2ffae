/*
 * Sends a click to UserCardActions.dispatch with an array holding, in that order, the actions
 * object, the Button given at construction and the clicked view, plus two fixed int codes and the
 * truncated current time. Unlike the two-element arrays built by the sibling listeners, this array
 * has three elements.
 */
package com.calmevan.profile.screen.overview.user;

import android.view.View;

import com.calmevan.ui.digital.button.Button;

import common.UserCardActions;

public final class UserButtonClickListener implements View.OnClickListener {
     public final UserCardActions actions;
     public final Button button;
     // Counters driving the opaque branches below.
     private static int opaqueIndex = 0;
     private static int opaqueCounter = 1;

     @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = opaqueIndex + 105;
        opaqueCounter = i1 % 128;
        if (i1 % 2 == 0) {
            UserCardActions.dispatch(new Object[]{this.actions, this.button, view}, 1369014145, -1369014140, (int) System.currentTimeMillis());
            throw null;
        }
        UserCardActions.dispatch(new Object[]{this.actions, this.button, view}, 1369014145, -1369014140, (int) System.currentTimeMillis());
    }

    /**
     * The button is captured once, so the listener always reports the same Button regardless of
     * which view is clicked.
     */
    public UserButtonClickListener(UserCardActions userCardActions, Button button) {
        this.actions = userCardActions;
        this.button = button;
    }
}
