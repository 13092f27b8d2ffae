/*
 * Click listener that keeps a member holder and a button, and passes each click, with the clicked
 * view, to MemberItemViewHolder.onFollowClick.
 */
package com.calmevan.members.digital;

import android.view.View;

import com.calmevan.ui.digital.button.Button;

import o.MemberItemViewHolder;

public final class MemberItemViewDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Counters that only steer the surrounding control flow.
    private static int marker;
    private static int sequence = 1;
    public final Button button;
    public final MemberItemViewHolder memberHolder;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // Nothing assigns marker, so it stays 0: i1 is 107, which is odd, so control skips the
        // block and reaches the single call below.
        int i1 = marker + 107;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            MemberItemViewHolder.onFollowClick(this.memberHolder, this.button, view);
            throw null;
        }
        MemberItemViewHolder.onFollowClick(this.memberHolder, this.button, view);
        // Marker is still 0, so i2 is 61 and sequence is left at 61 after every click.
        int i2 = marker + 61;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    public MemberItemViewDelegate$$ExternalSyntheticLambda2(MemberItemViewHolder memberItemViewHolder, Button button) {
        this.memberHolder = memberItemViewHolder;
        this.button = button;
    }
}
