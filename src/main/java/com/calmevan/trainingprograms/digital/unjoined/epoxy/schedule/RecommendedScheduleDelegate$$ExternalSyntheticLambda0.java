/*
 * Adapts a stored Function0 to Android's View.OnClickListener, so a click on a view forwards both
 * the callback and the clicked view to ClickDispatcher.dispatchClick.
 */
package com.calmevan.trainingprograms.digital.unjoined.epoxy.schedule;

import android.view.View;

import kotlin.jvm.functions.Function0;

import o.ClickDispatcher;

public final class RecommendedScheduleDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int flowIndex;
    private static int flowToggle = 1;
    public final Function0 function;

    public RecommendedScheduleDelegate$$ExternalSyntheticLambda0(Function0 function) {
        this.function = function;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = flowIndex + 57;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
        // The stored function is handed over with the view rather than invoked here, so what the
        // click triggers depends on what ClickDispatcher does with it.
        ClickDispatcher.dispatchClick(this.function, view);
        if (i2 == 0) {
            throw null;
        }
    }
}
