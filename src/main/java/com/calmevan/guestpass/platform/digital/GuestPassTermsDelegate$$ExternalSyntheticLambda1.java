/*
 * Click listener that forwards its Function0 action and the clicked view to
 * GuestPassTermsActions.invokeCallback.
 */
package com.calmevan.guestpass.platform.digital;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.GuestPassTermsActions;

/** Forwards clicks to {@link GuestPassTermsActions#invokeCallback}. */
public final class GuestPassTermsDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int seed = 1;
    private static int state = 0;
    public final Function0 action;

    public GuestPassTermsDelegate$$ExternalSyntheticLambda1(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = seed + 55;
        state = i1 % 128;
        // seed stays 1 because only state is written, so i1 is 56, the ternary yields 'Z', the
        // test is false and the else branch runs.
        if ((i1 % 2 != 0 ? '3' : 'Z') != 'Z') {
            GuestPassTermsActions.invokeCallback(this.action, view);
            int i2 = 39 / 0;
        } else {
            GuestPassTermsActions.invokeCallback(this.action, view);
        }
        int i2 = seed + 57;
        state = i2 % 128;
        // i2 is always 1 + 57 = 58, even, so state ends at 58 and this block is skipped.
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }
}
