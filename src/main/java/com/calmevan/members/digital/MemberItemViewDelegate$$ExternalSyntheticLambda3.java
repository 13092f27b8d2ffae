/*
 * Click listener that keeps one member item holder and passes each click, with the clicked view,
 * to MemberItemViewHolder.onRootClick.
 */
package com.calmevan.members.digital;

import android.view.View;

import o.MemberItemViewHolder;

public final class MemberItemViewDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    // Counters that only steer the surrounding control flow.
    private static int marker;
    private static int slot = 1;
    public final MemberItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // Nothing assigns slot, so it keeps its initial 1: i1 is 60, which is even, so the else
        // call runs.
        int i1 = slot + 59;
        marker = i1 % 128;
        if (i1 % 2 != 0) {
            MemberItemViewHolder.onRootClick(this.holder, view);
            int i2 = 40 / 0;
        } else {
            MemberItemViewHolder.onRootClick(this.holder, view);
        }
        // Slot is still 1, so i2 is 78 and marker ends at 78.
        int i2 = slot + 77;
        marker = i2 % 128;
        int i3 = i2 % 2;
    }

    public MemberItemViewDelegate$$ExternalSyntheticLambda3(MemberItemViewHolder memberItemViewHolder) {
        this.holder = memberItemViewHolder;
    }
}
