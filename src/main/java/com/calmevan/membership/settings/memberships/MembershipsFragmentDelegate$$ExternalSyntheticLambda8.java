/*
 * Click listener that passes its MembershipsActions and the View to
 * MembershipsActions.onBackClickedStatic. Static counters shared by all instances step modulo 128,
 * and their parity picks the path that makes the call.
 */
package com.calmevan.membership.settings.memberships;

import android.view.View;

import app.MembershipsActions;

public final class MembershipsFragmentDelegate$$ExternalSyntheticLambda8 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int readCounter;
    private static int writeCounter = 1;
    public final MembershipsActions actions;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // On the first click next is 0 + 109 = 109, which is odd, so the lower call runs.
        int next = readCounter + 109;
        writeCounter = next % 128;
        if (next % 2 == 0) {
            MembershipsActions.onBackClickedStatic(this.actions, view);
            ((Object) null).hashCode();
            throw null;
        }
        MembershipsActions.onBackClickedStatic(this.actions, view);
        // On that click after is 109 + 65 = 174, stored as 46. The next click gives 46 + 109 =
        // 155, stored as 27 and again odd.
        int after = writeCounter + 65;
        readCounter = after % 128;
        int parity = after % 2;
    }

    public MembershipsFragmentDelegate$$ExternalSyntheticLambda8(MembershipsActions actions) {
        this.actions = actions;
    }
}
