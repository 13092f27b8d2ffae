/*
 * Keeps a Kotlin Function0 and, on each click, hands it with the clicked view to
 * CalendarCardActions.onCancel.
 */
package com.calmevan.profile.screen.overview.calendar;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.CalendarCardActions;

public final class CalendarCardViewDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final Function0 f$0;

    public CalendarCardViewDelegate$$ExternalSyntheticLambda1(Function0 function0) {
        this.f$0 = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The function is not invoked here; whether and when it runs is up to onCancel.
        CalendarCardActions.onCancel(this.f$0, view);
    }
}
