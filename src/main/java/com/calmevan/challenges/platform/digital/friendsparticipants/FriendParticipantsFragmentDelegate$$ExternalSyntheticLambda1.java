/*
 * Adapts a ParticipantClickHandler to View.OnClickListener, sending each click to
 * ParticipantClickHandler.handleClickOnce with the stored handler and the clicked view. Static
 * counters shared across all instances choose a branch by parity before the call and are stepped
 * again modulo 128 after it.
 */
package com.calmevan.challenges.platform.digital.friendsparticipants;

import android.view.View;

import common.ParticipantClickHandler;

@SuppressWarnings("ALL") public final class FriendParticipantsFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    
    public final ParticipantClickHandler handler;
    // Click counters used for the parity checks in onClick.
    private static int state = 0;
    private static int sequence = 1;
    public FriendParticipantsFragmentDelegate$$ExternalSyntheticLambda1(ParticipantClickHandler a) {
        handler = a;
    }
    
    @Override
    public final void onClick(View a) {
        // Starting from sequence = 1, the first click gives i = 18, which is even, so the first
        // branch runs and state becomes 18; then i2 = 18 + 23 = 41, leaving sequence at 41.
        int i = sequence + 17;
        state = i % 128;
        if (i % 2 == 0) {
            ParticipantClickHandler.handleClickOnce(handler, a);
        } else {
            ParticipantClickHandler.handleClickOnce(handler, a);
            int x = 20 / 0;
        }
        // i2 is built from the state value written just above, so the two counters feed each other
        // from click to click.
        int i2 = state + 23;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
