package com.calmevan.onboarding.digital.login;

import android.view.View;

import common.FormHandler;

public final class LoginFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final FormHandler f$0;
    // Obfuscation counters; the failure branch they guard is never taken.
    private static int state = 0;
    private static int seed = 1;

    public LoginFragmentDelegate$$ExternalSyntheticLambda1(FormHandler formHandler) {
        this.f$0 = formHandler;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // state is only read in this class, so sum is always 111 and odd, and only the dispatch
        // after the if ever runs.
        int sum = state + 111;
        seed = sum % 128;
        if (sum % 2 == 0) {
            FormHandler.dispatch(new Object[]{this.f$0, view}, 415761846, -415761845, (int) System.currentTimeMillis());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        FormHandler.dispatch(new Object[]{this.f$0, view}, 415761846, -415761845, (int) System.currentTimeMillis());
    }
}
