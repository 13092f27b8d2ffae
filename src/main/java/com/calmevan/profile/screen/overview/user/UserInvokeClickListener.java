/*
 * Passes the stored Kotlin Function0 and the clicked view to UserCardActions.onInvokeClick on each
 * click.
 */
package com.calmevan.profile.screen.overview.user;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.UserCardActions;

public final class UserInvokeClickListener implements View.OnClickListener {
     public final Function0 function;
     // Counters driving the opaque branches below.
     private static int opaqueCounter = 1;
     private static int opaqueIndex = 0;

     @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = opaqueCounter + 3;
        opaqueIndex = i1 % 128;
        int i3 = i1 % 2;
        // The view comes straight from the click callback, so the callee receives the exact view
        // that was tapped.
        UserCardActions.onInvokeClick(this.function, view);
        if (i3 != 0) {
            throw null;
        }
    }

    public UserInvokeClickListener(Function0 function0) {
        this.function = function0;
    }
}
