/*
 * Click listener that hands each click to DateTimePickerFragmentDelegate.dispatch, putting the
 * held delegate and the clicked view into an Object array. Two static counters, shared by every
 * instance of this class, are advanced around the call.
 */
package com.calmevan.schedule.core.common.datetimepicker;

import android.view.View;

import internal.DateTimePickerFragmentDelegate;

public final class DateTimePickerFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated on every click
    private static int seqB = 1;
    private static int seqA;
    public final DateTimePickerFragmentDelegate delegate;

    public DateTimePickerFragmentDelegate$$ExternalSyntheticLambda0(DateTimePickerFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = seqA + 39;
        seqB = i2 % 128;
        int i3 = i2 % 2;
        // The fourth argument is the current time in milliseconds cast to int, so only its low 32
        // bits are kept and it can be negative.
        DateTimePickerFragmentDelegate.dispatch(new Object[]{this.delegate, view}, -1522362000, 1522362000, (int) System.currentTimeMillis());
        int i4 = seqA + 57;
        seqB = i4 % 128;
        int i5 = i4 % 2;
    }
}
