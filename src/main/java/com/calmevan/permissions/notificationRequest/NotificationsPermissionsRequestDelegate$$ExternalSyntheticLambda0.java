/*
 * Click listener that holds a Function0 action and, on each click, hands it and the clicked view
 * to NotificationsPermissionsHandler.handlePrimaryClick.
 */
package com.calmevan.permissions.notificationRequest;

import android.view.View;

import kotlin.jvm.functions.Function0;

import internal.NotificationsPermissionsHandler;

public final class NotificationsPermissionsRequestDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Opaque-predicate counters; the guarded branches throw
    private static int branchCounter = 1;
    private static int branchState;
    public final Function0 action;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchCounter is never written here and stays 1, so i1 is 118, even, and the first
        // branch is skipped. After the call, i2 is 106, also even, so the division is not reached.
        int i1 = branchCounter + 117;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            NotificationsPermissionsHandler.handlePrimaryClick(action, view);
            throw null;
        }
        NotificationsPermissionsHandler.handlePrimaryClick(action, view);
        int i2 = branchCounter + 105;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 47 / 0;
        }
    }

    public NotificationsPermissionsRequestDelegate$$ExternalSyntheticLambda0(Function0 action) {
        this.action = action;
    }
}
