/*
 * Click listener that keeps a member item holder and an icon button, and passes each click, with
 * the clicked view, to MemberItemViewHolder.onOptionClick.
 */
package com.calmevan.members.digital;

import android.view.View;

import com.calmevan.ui.digital.iconbutton.IconButton;

import o.MemberItemViewHolder;

public final class MemberItemViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that only steer the surrounding control flow.
    private static int sequence;
    /**
     * Static, so all instances share it; it is only written here.
     */
    private static int slot = 1;
    public final MemberItemViewHolder holder;
    public final IconButton iconButton;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // Nothing assigns sequence, so it stays 0: i1 is 31, slot becomes 31, and the odd
        // remainder picks the else branch.
        int i1 = sequence + 31;
        slot = i1 % 128;
        int i2 = i1 % 2;
        if (i2 == 0) {
            MemberItemViewHolder.onOptionClick(this.holder, this.iconButton, view);
            int i3 = 20 / 0;
        } else {
            MemberItemViewHolder.onOptionClick(this.holder, this.iconButton, view);
        }
    }

    public MemberItemViewDelegate$$ExternalSyntheticLambda0(MemberItemViewHolder memberItemViewHolder, IconButton iconButton) {
        this.holder = memberItemViewHolder;
        this.iconButton = iconButton;
    }
}
