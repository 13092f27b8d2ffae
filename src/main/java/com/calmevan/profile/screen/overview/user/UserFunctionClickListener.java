/*
 * Wraps a Kotlin Function0 as a click listener. onClick packs the stored function and the clicked
 * view into an Object array and passes it, with two fixed int codes and the truncated current
 * time, to UserCardActions.dispatch. The function is not invoked directly here.
 */
package com.calmevan.profile.screen.overview.user;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.UserCardActions;

public final class UserFunctionClickListener implements View.OnClickListener {
     public final Function0 function;
     // Counters driving the opaque branches below.
     private static int opaqueIndex = 0;
     private static int opaqueCounter = 1;

     @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = opaqueIndex + 91;
        opaqueCounter = i1 % 128;
        if (i1 % 2 == 0) {
            UserCardActions.dispatch(new Object[]{this.function, view}, -88322310, 88322317, (int) System.currentTimeMillis());
            throw null;
        }
        UserCardActions.dispatch(new Object[]{this.function, view}, -88322310, 88322317, (int) System.currentTimeMillis());
        opaqueIndex = (opaqueCounter + 119) % 128;
    }

    /**
     * The function is held as a raw Function0, so its return type is not checked.
     */
    public UserFunctionClickListener(Function0 function0) {
        this.function = function0;
    }
}
