/*
 * Click listener that carries a MembershipsActions and a Membership.Upsell.SwitchToYearly and
 * passes both, with the clicked View, to MembershipsActions.onSwitchClickedStatic. Static counters
 * shared by all instances move modulo 128. The parity of the first step picks which branch makes
 * the call, and a second step runs after it.
 */
package com.calmevan.membership.settings.memberships;

import android.view.View;

import com.calmevan.membership.common.data.Membership;

import app.MembershipsActions;

public final class MembershipsFragmentDelegate$$ExternalSyntheticLambda5 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int readCounter;
    private static int writeCounter = 1;
    public final MembershipsActions actions;
    public final Membership.Upsell.SwitchToYearly switchToYearly;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // On the first click next is 0 + 105 = 105, which is odd, so the else branch makes the
        // call.
        int next = readCounter + 105;
        writeCounter = next % 128;
        if (next % 2 == 0) {
            MembershipsActions.onSwitchClickedStatic(this.actions, this.switchToYearly, view);
            int failure = 65 / 0;
        } else {
            MembershipsActions.onSwitchClickedStatic(this.actions, this.switchToYearly, view);
        }
        // Then after is 105 + 7 = 112, which is even, so readCounter becomes 112 and the method
        // returns. The next click starts from 112 + 105 = 217, stored as 89.
        int after = writeCounter + 7;
        readCounter = after % 128;
        if (after % 2 != 0) {
            int failure = 39 / 0;
        }
    }

    public MembershipsFragmentDelegate$$ExternalSyntheticLambda5(MembershipsActions actions, Membership.Upsell.SwitchToYearly switchToYearly) {
        this.actions = actions;
        this.switchToYearly = switchToYearly;
    }
}
