package com.calmevan.core.schedulescreen.dateselector;

import android.view.View;

import common.DateSelectorClickHandler;
import common.DateSelectorItem;

/**
 * Click listener that passes the captured DateSelectorItem and the clicked view to
 * DateSelectorClickHandler.bindListener.
 */
public final /* synthetic */ class DateSelectorItemDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated on every call.
    private static int flowState = 0;
    private static int flowSeed = 1;
    public final /* synthetic */ DateSelectorItem f$0;

    public /* synthetic */ DateSelectorItemDelegate$$ExternalSyntheticLambda0(DateSelectorItem item) {
        // The item is fixed at construction, so every click reports this same item.
        this.f$0 = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = flowState + 55;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        DateSelectorClickHandler.bindListener(this.f$0, view);
        int i4 = flowState + 111;
        flowSeed = i4 % 128;
        int i5 = i4 % 2;
    }
}
