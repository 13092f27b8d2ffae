/*
 * On each click, passes the stored Function1, the ScheduleItem captured at construction and the
 * clicked view to ScheduledClassesRowKtAction.handlePrimaryClick.
 */
package com.calmevan.featured.digital.scheduledclasses;

import android.view.View;

import com.calmevan.schedule.core.common.dto.ScheduleItem;

import kotlin.jvm.functions.Function1;

import shared.ScheduledClassesRowKtAction;

public final class ScheduledClassesRowKtClickListener implements View.OnClickListener {
    // Opaque counters driving the control-flow obfuscation in onClick.
    private static int flowRemainder = 0;
    private static int flowState = 1;
    public final Function1 action;
    /**
     * Kept alongside the action so that every click hands the same schedule entry to the click
     * handler.
     */
    public final ScheduleItem item;

    public ScheduledClassesRowKtClickListener(Function1 function1, ScheduleItem scheduleItem) {
        this.action = function1;
        this.item = scheduleItem;
    }

    @Override
    public final void onClick(View view) {
        int i = flowState + 77;
        flowRemainder = i % 128;
        int i2 = i % 2;
        ScheduledClassesRowKtAction.handlePrimaryClick(this.action, this.item, view);
        int i3 = flowState + 5;
        flowRemainder = i3 % 128;
        // Both sums read flowState, which is never written and stays 1, so i3 is always 6; 6 is
        // even, the test gives '>', and the block is skipped.
        if ((i3 % 2 != 0 ? ')' : '>') != '>') {
            int i4 = ((Object[]) null).length;
        }
    }
}
