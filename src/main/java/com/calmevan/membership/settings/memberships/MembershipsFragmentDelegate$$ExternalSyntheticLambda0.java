/*
 * Click listener that hands its MembershipsActions and the clicked View to
 * MembershipsActions.onUpgradeClickedStatic, updating a static counter shared by all instances
 * first.
 */
package com.calmevan.membership.settings.memberships;

import android.view.View;

import app.MembershipsActions;

public final class MembershipsFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int writeCounter = 1;
    private static int readCounter;
    public final MembershipsActions actions;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // readCounter is never assigned in this class, so next is 43 on every click and
        // writeCounter stays 43. Parity 1 skips the branch below the call.
        int next = readCounter + 43;
        writeCounter = next % 128;
        int parity = next % 2;
        MembershipsActions.onUpgradeClickedStatic(this.actions, view);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public MembershipsFragmentDelegate$$ExternalSyntheticLambda0(MembershipsActions actions) {
        this.actions = actions;
    }
}
