/*
 * Click listener that holds one MembershipInfoCallback and, on each click, passes it with the
 * clicked View to MembershipInfoClickHandlers.onUpgradeClick$lambda$0. Two static counters, shared
 * by every instance of this class, are stepped modulo 128 around the call. The parity of the first
 * step selects which of two branches makes the call.
 */
package com.calmevan.membership.settings.details;

import android.view.View;

import app.MembershipInfoCallback;
import app.MembershipInfoClickHandlers;

public final class MembershipDetailsFragmentDelegateMobile$updateMembershipInfo$1$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int writeCounter = 1;
    private static int readCounter;
    public final MembershipInfoCallback callback;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // On the first click readCounter is still 0, so next is 63, which is odd, and the else
        // branch makes the call.
        int next = readCounter + 63;
        writeCounter = next % 128;
        if (next % 2 == 0) {
            MembershipInfoClickHandlers.onUpgradeClick$lambda$0(this.callback, view);
            int failure = 45 / 0;
        } else {
            MembershipInfoClickHandlers.onUpgradeClick$lambda$0(this.callback, view);
        }
        // Continuing that first click, writeCounter 63 plus 97 gives 160, and 160 % 128 stores 32
        // in readCounter for the next click.
        int after = writeCounter + 97;
        readCounter = after % 128;
        int parity = after % 2;
    }

    public MembershipDetailsFragmentDelegateMobile$updateMembershipInfo$1$$ExternalSyntheticLambda0(MembershipInfoCallback callback) {
        this.callback = callback;
    }
}
