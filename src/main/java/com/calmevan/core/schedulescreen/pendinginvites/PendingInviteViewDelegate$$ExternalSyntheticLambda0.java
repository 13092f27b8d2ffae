package com.calmevan.core.schedulescreen.pendinginvites;

import android.view.View;

import common.PendingInvite;
import common.PendingInviteClickHandler;

/**
 * Click listener that passes the captured PendingInvite and the clicked view to
 * PendingInviteClickHandler.onAddToScheduleClick.
 */
public final /* synthetic */ class PendingInviteViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated on every call.
    private static int flowState = 0;
    private static int flowSeed = 1;
    public final /* synthetic */ PendingInvite f$0;

    public /* synthetic */ PendingInviteViewDelegate$$ExternalSyntheticLambda0(PendingInvite invite) {
        // The invite is fixed at construction, so every click reports this same invite.
        this.f$0 = invite;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = flowState + 87;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        PendingInviteClickHandler.onAddToScheduleClick(this.f$0, view);
        int i4 = flowState + 99;
        flowSeed = i4 % 128;
        int i5 = i4 % 2;
    }
}
