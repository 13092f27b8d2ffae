/*
 * Click listener that passes its MembershipsActions and the View to
 * MembershipsActions.onRetryClickedStatic. Static counters shared by all instances are stepped
 * modulo 128 around the call.
 */
package com.calmevan.membership.settings.memberships;

import android.view.View;

import app.MembershipsActions;

public final class MembershipsFragmentDelegate$$ExternalSyntheticLambda9 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int writeCounter = 1;
    private static int readCounter;
    public final MembershipsActions actions;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // On the first click next is 0 + 9 = 9, so writeCounter is 9.
        int next = readCounter + 9;
        writeCounter = next % 128;
        int parity = next % 2;
        MembershipsActions.onRetryClickedStatic(this.actions, view);
        // Then after is 9 + 65 = 74, which is even, so the branch is skipped and readCounter
        // becomes 74. The next click uses 83, and after is 148, stored as 20.
        int after = writeCounter + 65;
        readCounter = after % 128;
        if (after % 2 != 0) {
            int failure = 3 / 0;
        }
    }

    public MembershipsFragmentDelegate$$ExternalSyntheticLambda9(MembershipsActions actions) {
        this.actions = actions;
    }
}
