/*
 * Click listener that passes its stored Function0 and the clicked view to
 * NotificationsPermissionsHandler.handleSecondaryClick on each click.
 */
package com.calmevan.permissions.notificationRequest;

import android.view.View;

import kotlin.jvm.functions.Function0;

import internal.NotificationsPermissionsHandler;

public final class NotificationsPermissionsRequestDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Opaque-predicate counters; the guarded branches throw
    private static int branchState = 1;
    private static int branchCounter;
    public final Function0 action;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // Only branchState is written, so branchCounter stays 0; i1 is 125, i2 is 1, and the throw
        // after the call is not reached.
        int i1 = branchCounter + 125;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        NotificationsPermissionsHandler.handleSecondaryClick(action, view);
        if (i2 == 0) {
            throw null;
        }
    }

    public NotificationsPermissionsRequestDelegate$$ExternalSyntheticLambda1(Function0 action) {
        this.action = action;
    }
}
