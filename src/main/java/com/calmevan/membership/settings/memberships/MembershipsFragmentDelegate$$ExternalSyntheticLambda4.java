/*
 * Click listener that sends its MembershipsActions and the clicked View to
 * MembershipsActions.onRefreshClickedStatic, updating a static counter shared by all instances
 * first.
 */
package com.calmevan.membership.settings.memberships;

import android.view.View;

import app.MembershipsActions;

public final class MembershipsFragmentDelegate$$ExternalSyntheticLambda4 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int writeCounter = 1;
    private static int readCounter;
    public final MembershipsActions actions;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // readCounter is never assigned, so next is always 123 and writeCounter is always 123.
        // Parity 1 keeps the branch below from running.
        int next = readCounter + 123;
        writeCounter = next % 128;
        int parity = next % 2;
        MembershipsActions.onRefreshClickedStatic(this.actions, view);
        if (parity == 0) {
            throw null;
        }
    }

    public MembershipsFragmentDelegate$$ExternalSyntheticLambda4(MembershipsActions actions) {
        this.actions = actions;
    }
}
