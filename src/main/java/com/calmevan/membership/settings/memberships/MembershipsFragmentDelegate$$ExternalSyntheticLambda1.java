/*
 * Both static counters are shared by every instance and are advanced around the delegate call.
 * readCounter starts at 1 and is only read here, so every click computes the same values.
 */
package com.calmevan.membership.settings.memberships;

import android.view.View;

import com.calmevan.membership.common.data.Membership;

import common.MembershipsFragmentDelegate;

/**
 * Click listener that forwards each click, together with the captured Membership, to
 * MembershipsFragmentDelegate.onMembershipClickedStatic.
 */
public final class MembershipsFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int readCounter = 1;
    private static int writeCounter;
    /**
     * Delegate passed as the first argument of the static call. Its type is
     * MembershipsFragmentDelegate from the common package.
     */
    public final MembershipsFragmentDelegate actions;
    public final Membership membership;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // Since readCounter stays 1, next is 14 and writeCounter becomes 14 on every click.
        int next = readCounter + 13;
        writeCounter = next % 128;
        int parity = next % 2;
        MembershipsFragmentDelegate.onMembershipClickedStatic(this.actions, this.membership, view);
        // The second step also reads readCounter, so after is always 26. That value is even, so
        // writeCounter is overwritten with 26 and the branch below is not entered.
        int after = readCounter + 25;
        writeCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    public MembershipsFragmentDelegate$$ExternalSyntheticLambda1(MembershipsFragmentDelegate actions, Membership membership) {
        this.actions = actions;
        this.membership = membership;
    }
}
