/*
 * Click listener that keeps a MemberListController and passes each click, with the clicked view,
 * to MemberListController.onBackClick.
 */
package com.calmevan.members.digital;

import android.view.View;

import app.MemberListController;

public final class MemberListFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that only steer the surrounding control flow.
    private static int offset;
    private static int sequence = 1;
    public final MemberListController annotations;

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i1 = offset + 91;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        MemberListController.onBackClick(this.annotations, view);
        // The two statics feed each other. From offset 0, sequence becomes 91, i3 is 94 and offset
        // becomes 94. An even offset always yields an even i3, so the block is skipped.
        int i3 = sequence + 3;
        offset = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public MemberListFragmentDelegate$$ExternalSyntheticLambda0(MemberListController annotations) {
        this.annotations = annotations;
    }
}
