/*
 * Click listener that passes its MembershipsActions and the View to
 * MembershipsActions.onNewYearClickedStatic. Static counters shared by all instances are updated
 * before and after the call.
 */
package com.calmevan.membership.settings.memberships;

import android.view.View;

import app.MembershipsActions;

public final class MembershipsFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int writeCounter;
    private static int readCounter = 1;
    public final MembershipsActions actions;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // readCounter keeps its start value 1, so next is 66 and writeCounter is 66 on each click.
        int next = readCounter + 65;
        writeCounter = next % 128;
        int parity = next % 2;
        MembershipsActions.onNewYearClickedStatic(this.actions, view);
        // after is 1 + 1 = 2, which is even, so writeCounter ends at 2 and the method returns
        // normally.
        int after = readCounter + 1;
        writeCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    public MembershipsFragmentDelegate$$ExternalSyntheticLambda2(MembershipsActions actions) {
        this.actions = actions;
    }
}
