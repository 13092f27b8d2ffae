/*
 * Click listener that forwards its Function0 action and the clicked view to
 * GuestPassTermsActions.dispatchCallback.
 */
package com.calmevan.guestpass.platform.digital;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.GuestPassTermsActions;

/** Forwards clicks to {@link GuestPassTermsActions#dispatchCallback}. */
public final class GuestPassTermsDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int seed = 1;
    private static int state = 0;
    public final Function0 action;

    public GuestPassTermsDelegate$$ExternalSyntheticLambda0(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // state is never written here and stays 0, so on every click seed is set to 43 before the
        // callback and to 107 after it.
        int i1 = state + 43;
        seed = i1 % 128;
        int i2 = i1 % 2;
        GuestPassTermsActions.dispatchCallback(this.action, view);
        int i3 = state + 107;
        seed = i3 % 128;
        int i4 = i3 % 2;
    }
}
