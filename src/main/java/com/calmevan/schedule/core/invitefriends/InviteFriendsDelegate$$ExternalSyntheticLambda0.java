/*
 * Click listener that passes the tapped view and the InviteTarget captured at construction to
 * InviteTarget.handleClick. It updates two shared static counters before and after that call.
 */
package com.calmevan.schedule.core.invitefriends;

import android.view.View;

import shared.InviteTarget;

public final class InviteFriendsDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters that select the branch taken in onClick
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    public final InviteTarget f$0;

    public InviteFriendsDelegate$$ExternalSyntheticLambda0(InviteTarget inviteTarget) {
        this.f$0 = inviteTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // On a first click, i = 1 + 3 = 4, so secondaryCounter becomes 4.
        int i = primaryCounter + 3;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        InviteTarget.handleClick(this.f$0, view);
        // Then i2 = 4 + 69 = 73, which is odd, so the check below is false and primaryCounter
        // becomes 73.
        int i2 = secondaryCounter + 69;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
