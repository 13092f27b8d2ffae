/*
 * Hands each view click to CancelBinder.bindCancel with the CancelBinder captured at construction,
 * and steps two static counters modulo 128 before and after the call.
 */
package com.calmevan.userlist.core;

import android.view.View;

import o.CancelBinder;

public final class UserListItemModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    public final CancelBinder cancelBinder;

    public UserListItemModel$$ExternalSyntheticLambda0(CancelBinder cancelBinder) {
        this.cancelBinder = cancelBinder;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // First click: 1 plus 69 sets secondaryCounter to 70. Then 70 plus 123 is 193, which wraps
        // to 65 for primaryCounter.
        int i2 = primaryCounter + 69;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        CancelBinder.bindCancel(this.cancelBinder, view);
        int i4 = secondaryCounter + 123;
        primaryCounter = i4 % 128;
        int i5 = i4 % 2;
    }
}
