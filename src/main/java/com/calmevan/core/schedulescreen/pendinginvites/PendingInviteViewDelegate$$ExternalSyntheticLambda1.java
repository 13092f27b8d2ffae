package com.calmevan.core.schedulescreen.pendinginvites;

import android.view.View;

import common.PendingInvite;
import common.PendingInviteClickHandler;

/**
 * Click listener that passes the captured PendingInvite and the clicked view to
 * PendingInviteClickHandler.onOverflowClick.
 */
public final /* synthetic */ class PendingInviteViewDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters updated on every call.
    private static int flowSeed = 1;
    private static int flowState = 0;
    public final /* synthetic */ PendingInvite f$0;

    public /* synthetic */ PendingInviteViewDelegate$$ExternalSyntheticLambda1(PendingInvite invite) {
        // The invite is fixed at construction, so every click reports this same invite.
        this.f$0 = invite;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = flowSeed + 75;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        PendingInviteClickHandler.onOverflowClick(this.f$0, view);
        if (i3 != 0) {
            int i4 = 25 / 0;
        }
    }
}
