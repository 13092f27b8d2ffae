/*
 * Click listener that packs its PermissionsRequestHandler and the clicked view into an Object
 * array for PermissionsRequestHandler.dispatch. The call also passes two fixed ints, each the
 * negation of the other, and the current time cast to int.
 */
package com.calmevan.permissions.permissionsRequest;

import android.view.View;

import internal.PermissionsRequestHandler;

public final class PermissionsRequestDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Opaque-predicate counters; the guarded branches throw
    private static int branchCounter;
    private static int branchState = 1;
    public final PermissionsRequestHandler handler;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // branchCounter is only read and stays 0, so i1 is 7, odd, and the else branch performs
        // the dispatch. Afterwards i2 is 111, odd, so the division is skipped.
        int i1 = branchCounter + 7;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            PermissionsRequestHandler.dispatch(new Object[]{handler, view}, -685882638, 685882638,
                    (int) System.currentTimeMillis());
            int i2 = 98 / 0;
        } else {
            PermissionsRequestHandler.dispatch(new Object[]{handler, view}, -685882638, 685882638,
                    (int) System.currentTimeMillis());
        }
        int i2 = branchCounter + 111;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 31 / 0;
        }
    }

    public PermissionsRequestDelegate$$ExternalSyntheticLambda1(PermissionsRequestHandler handler) {
        this.handler = handler;
    }
}
