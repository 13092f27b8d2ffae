/*
 * Click listener that keeps a member item holder and a button, and passes each click, with the
 * clicked view, to MemberItemViewHolder.onButtonTap.
 */
package com.calmevan.members.digital;

import android.view.View;

import com.calmevan.ui.digital.button.Button;

import o.MemberItemViewHolder;

public final class MemberItemViewDelegate$$ExternalSyntheticLambda4 implements View.OnClickListener {
    // Counters that only steer the surrounding control flow.
    private static int marker;
    private static int offset = 1;
    public final MemberItemViewHolder holder;
    public final Button button;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = marker + 103;
        offset = i1 % 128;
        int i2 = i1 % 2;
        MemberItemViewHolder.onButtonTap(this.holder, this.button, view);
        // Marker starts at 0 and stays even. On the first click offset becomes 103, i3 is 176 and
        // marker becomes 48. An even marker always makes i1 odd and i3 even, so the block below is
        // skipped.
        int i3 = offset + 73;
        marker = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public MemberItemViewDelegate$$ExternalSyntheticLambda4(MemberItemViewHolder memberItemViewHolder, Button button) {
        this.holder = memberItemViewHolder;
        this.button = button;
    }
}
