/*
 * On each click, passes the stored Function1, the stored ScheduleItem and the clicked view to
 * ScheduledClassesRowKtAction.handleSecondaryClick.
 */
package com.calmevan.featured.digital.scheduledclasses;

import android.view.View;

import com.calmevan.schedule.core.common.dto.ScheduleItem;

import kotlin.jvm.functions.Function1;

import shared.ScheduledClassesRowKtAction;

public final class ScheduledClassesRowKtClickListener2 implements View.OnClickListener {
    // Opaque counters driving the control-flow obfuscation in onClick.
    private static int flowRemainder = 0;
    private static int flowState = 1;
    public final ScheduleItem item;
    public final Function1 action;

    public ScheduledClassesRowKtClickListener2(Function1 function1, ScheduleItem scheduleItem) {
        // The constructor takes the action first and the item second, the reverse of the order in
        // which the fields are declared.
        this.action = function1;
        this.item = scheduleItem;
    }

    @Override
    public final void onClick(View view) {
        int i;
        int i2 = flowState + 117;
        flowRemainder = i2 % 128;
        // flowState is never assigned and stays 1, so i2 is always 118; that is even, so i becomes
        // 61 and the first branch handles the click.
        if (i2 % 2 != 0) {
            i = 22;
        } else {
            i = 61;
        }
        if (i == 61) {
            ScheduledClassesRowKtAction.handleSecondaryClick(this.action, this.item, view);
        } else {
            ScheduledClassesRowKtAction.handleSecondaryClick(this.action, this.item, view);
            int i3 = 44 / 0;
        }
        // Starting again from flowState 1, i4 is 32, so every click leaves flowRemainder at 32.
        int i4 = flowState + 31;
        flowRemainder = i4 % 128;
        int i5 = i4 % 2;
    }
}
