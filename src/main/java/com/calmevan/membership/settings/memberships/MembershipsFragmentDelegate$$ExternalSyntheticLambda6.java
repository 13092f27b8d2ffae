/*
 * Click listener that passes its MembershipsActions and the View to
 * MembershipsActions.onActionClickedStatic. A static counter shared by all instances is updated
 * before and after the call.
 */
package com.calmevan.membership.settings.memberships;

import android.view.View;

import app.MembershipsActions;

public final class MembershipsFragmentDelegate$$ExternalSyntheticLambda6 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int readCounter;
    private static int writeCounter = 1;
    public final MembershipsActions actions;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // readCounter is never assigned here, so next is 93 and writeCounter is 93 on each click.
        int next = readCounter + 93;
        writeCounter = next % 128;
        int parity = next % 2;
        MembershipsActions.onActionClickedStatic(this.actions, view);
        // after is 0 + 105 = 105 every time, which is odd, so the even branch is skipped and
        // writeCounter ends at 105.
        int after = readCounter + 105;
        writeCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public MembershipsFragmentDelegate$$ExternalSyntheticLambda6(MembershipsActions actions) {
        this.actions = actions;
    }
}
