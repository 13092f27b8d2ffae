/*
 * Click listener for the TV delegate that passes its MembershipDetailsTvHandler and the clicked
 * View to MembershipDetailsTvHandler.onDetailsClick$lambda$16. Static counters shared by all
 * instances step modulo 128. Their parity decides which path makes the call and whether the method
 * returns normally afterwards.
 */
package com.calmevan.membership.settings.details;

import android.view.View;

import app.MembershipDetailsTvHandler;

public final class MembershipDetailsFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that pick the branch taken on each click.
    private static int readCounter;
    private static int writeCounter = 1;
    public final MembershipDetailsTvHandler handler;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = 2 % 2;
        // On the first click readCounter is 0, so next is 109, which is odd, and the call below
        // the if makes the handler call.
        int next = readCounter + 109;
        writeCounter = next % 128;
        if (next % 2 == 0) {
            MembershipDetailsTvHandler.onDetailsClick$lambda$16(this.handler, view);
            throw null;
        }
        MembershipDetailsTvHandler.onDetailsClick$lambda$16(this.handler, view);
        // On that first click writeCounter 109 plus 9 is 118, which is even, so the method returns
        // and readCounter holds 118 for the next click.
        int after = writeCounter + 9;
        readCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public MembershipDetailsFragmentDelegateTv$$ExternalSyntheticLambda0(MembershipDetailsTvHandler handler) {
        this.handler = handler;
    }
}
