/*
 * Forwards a click on a retry control, with the clicked view, to FieldProperty.values along with
 * the retry callback given at construction.
 */
package com.calmevan.trainingprograms.digital.inprogress;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.FieldProperty;

public final class LoadingRetryClickListener implements View.OnClickListener {
    private static int VERSION = 0;
    private static int state = 1;
    public final Function0 retry;

    public LoadingRetryClickListener(Function0 retry) {
        this.retry = retry;
    }

    @Override
    public final void onClick(View it) {
        state = (VERSION + 111) % 128;
        // VERSION stays even (0, 60, 120...), so state is always odd (e.g. 0 + 111 = 111) and this
        // test is false.
        if ((state % 2 == 0 ? '8' : '/') != '/') {
            FieldProperty.values(this.retry, it);
            // Not reached at runtime.
            int quotient = 18 / 0;
            return;
        }
        FieldProperty.values(this.retry, it);
        VERSION = (state + 77) % 128;
    }
}
