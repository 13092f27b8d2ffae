/*
 * Click listener that calls PermissionsRequestHandler.handleClick with its stored handler and the
 * clicked view.
 */
package com.calmevan.permissions.permissionsRequest;

import android.view.View;

import internal.PermissionsRequestHandler;

public final class PermissionsRequestDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Opaque-predicate counters; the guarded branches throw
    private static int branchState;
    private static int branchCounter = 1;
    public final PermissionsRequestHandler handler;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchCounter is never written and stays 1, so i1 is 110, i2 is 0, and the division
        // after the call is skipped.
        int i1 = branchCounter + 109;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        PermissionsRequestHandler.handleClick(handler, view);
        if (i2 != 0) {
            int i3 = 56 / 0;
        }
    }

    public PermissionsRequestDelegate$$ExternalSyntheticLambda0(PermissionsRequestHandler handler) {
        this.handler = handler;
    }
}
