/*
 * Click listener that forwards each click's View, together with the held MembershipInfoCallback,
 * to MembershipInfoClickHandlers.onLegacyClick$lambda$3. A static counter pair shared by all
 * instances is updated before the call.
 */
package com.calmevan.membership.settings.details;

import android.view.View;

import app.MembershipInfoCallback;
import app.MembershipInfoClickHandlers;

public final class MembershipDetailsFragmentDelegateMobile$updateMembershipInfo$1$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int readCounter;
    private static int writeCounter = 1;
    public final MembershipInfoCallback callback;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // readCounter is never assigned in this class, so next is 37 on every click and
        // writeCounter is always 37. The parity is 1, so the branch after the call is not entered.
        int next = readCounter + 37;
        writeCounter = next % 128;
        int parity = next % 2;
        MembershipInfoClickHandlers.onLegacyClick$lambda$3(this.callback, view);
        if (parity == 0) {
            throw null;
        }
    }

    public MembershipDetailsFragmentDelegateMobile$updateMembershipInfo$1$$ExternalSyntheticLambda1(MembershipInfoCallback callback) {
        this.callback = callback;
    }
}
