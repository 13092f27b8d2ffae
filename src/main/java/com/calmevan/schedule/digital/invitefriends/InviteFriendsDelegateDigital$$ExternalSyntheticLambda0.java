/*
 * Click listener that stores one InviteFriendsClickHandler and passes each click and its View to
 * the static handleForwardClick. Two static counters feed each other around the call, so their
 * values change from click to click.
 */
package com.calmevan.schedule.digital.invitefriends;

import android.view.View;

import shared.InviteFriendsClickHandler;

public final class InviteFriendsDelegateDigital$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int outCount = 1;
    private static int inCount;
    public final InviteFriendsClickHandler f$0;

    public InviteFriendsDelegateDigital$$ExternalSyntheticLambda0(InviteFriendsClickHandler clickHandler) {
        this.f$0 = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        // Rolling counter bookkeeping around the forwarded click.
        int unused = 2 % 2;
        // On the first click, step is 93, so outCount is 93, then inCount becomes 114. On the
        // second click, step is 207, outCount is 79 and inCount is 100.
        int step = inCount + 93;
        outCount = step % 128;
        int stepParity = step % 2;
        InviteFriendsClickHandler.handleForwardClick(this.f$0, view);
        int next = outCount + 21;
        inCount = next % 128;
        int nextParity = next % 2;
    }
}
