/*
 * Hands each click to UserCardActions.onTapDelegate along with the Function0 given at
 * construction. It has the same shape as the invoke listener but targets a different
 * UserCardActions method, so a change to one does not affect the other.
 */
package com.calmevan.profile.screen.overview.user;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.UserCardActions;

public final class UserTapClickListener implements View.OnClickListener {
     public final Function0 function;
     // Counters driving the opaque branches below.
     private static int opaqueCounter = 1;
     private static int opaqueIndex = 0;

     @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = opaqueIndex + 13;
        opaqueCounter = i1 % 128;
        int i2 = i1 % 2;
        UserCardActions.onTapDelegate(this.function, view);
        int i3 = opaqueCounter + 83;
        opaqueIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public UserTapClickListener(Function0 function0) {
        this.function = function0;
    }
}
