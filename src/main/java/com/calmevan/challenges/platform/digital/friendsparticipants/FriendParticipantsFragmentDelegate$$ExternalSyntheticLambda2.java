/*
 * Turns a click on a view into a call to ParticipantClickHandler.cancelClick, using the handler
 * captured at construction. On each click the static sequence counter is set to (state + 13)
 * modulo 128. state is only read here, so that value is the same on every click.
 */
package com.calmevan.challenges.platform.digital.friendsparticipants;

import android.view.View;

import common.ParticipantClickHandler;

@SuppressWarnings("ALL") public final class FriendParticipantsFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    
    public final ParticipantClickHandler handler;
    // Click counters used for the parity checks in onClick.
    private static int state = 0;
    private static int sequence = 1;
    public FriendParticipantsFragmentDelegate$$ExternalSyntheticLambda2(ParticipantClickHandler a) {
        handler = a;
    }
    
    @Override
    public final void onClick(View a) {
        // With state fixed at 0, i is 13 on every click, which is odd, so the else branch runs and
        // sequence is set to 13.
        int i = state + 13;
        sequence = i % 128;
        if (i % 2 == 0) {
            ParticipantClickHandler.cancelClick(handler, a);
            int x = 43 / 0;
        } else {
            ParticipantClickHandler.cancelClick(handler, a);
        }
    }
}
