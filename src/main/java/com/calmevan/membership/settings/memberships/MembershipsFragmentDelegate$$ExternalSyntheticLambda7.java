/*
 * Click listener that passes its MembershipsActions and the View to
 * MembershipsActions.onDeleteClickedStatic. A static counter shared by all instances is updated
 * before and after the call.
 */
package com.calmevan.membership.settings.memberships;

import android.view.View;

import app.MembershipsActions;

public final class MembershipsFragmentDelegate$$ExternalSyntheticLambda7 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int readCounter = 1;
    private static int writeCounter;
    public final MembershipsActions actions;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // readCounter stays at its start value 1, so next is 70 and writeCounter is 70 on each
        // click.
        int next = readCounter + 69;
        writeCounter = next % 128;
        int parity = next % 2;
        MembershipsActions.onDeleteClickedStatic(this.actions, view);
        // after is 1 + 103 = 104, which is even, so the branch is skipped and writeCounter ends at
        // 104.
        int after = readCounter + 103;
        writeCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    public MembershipsFragmentDelegate$$ExternalSyntheticLambda7(MembershipsActions actions) {
        this.actions = actions;
    }
}
