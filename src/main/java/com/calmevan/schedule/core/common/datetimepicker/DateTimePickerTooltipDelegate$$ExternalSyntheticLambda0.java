/*
 * Click listener that forwards each click to DateTimePickerTooltipDelegate.handleClickPublic,
 * together with the delegate and tooltip captured at construction.
 */
package com.calmevan.schedule.core.common.datetimepicker;

import android.view.View;

import internal.DateTimePickerTooltip;
import internal.DateTimePickerTooltipDelegate;

public final class DateTimePickerTooltipDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated on every click
    private static int seqB;
    /**
     * These counters are static, so every listener of this class shares their values instead of
     * keeping one set per tooltip.
     */
    private static int seqA = 1;
    public final DateTimePickerTooltipDelegate delegate;
    public final DateTimePickerTooltip tooltip;

    public DateTimePickerTooltipDelegate$$ExternalSyntheticLambda0(DateTimePickerTooltipDelegate delegate, DateTimePickerTooltip tooltip) {
        this.delegate = delegate;
        this.tooltip = tooltip;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // With seqA at its initial 1, seqB becomes 14 here. The later step then takes seqA from
        // seqB: 14 + 121 = 135, which wraps to 7.
        int i2 = seqA + 13;
        seqB = i2 % 128;
        int i3 = i2 % 2;
        DateTimePickerTooltipDelegate.handleClickPublic(this.delegate, this.tooltip, view);
        int i4 = seqB + 121;
        seqA = i4 % 128;
        int i5 = i4 % 2;
    }
}
