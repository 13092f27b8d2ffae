/*
 * Wraps a ParticipantClickHandler as an Android View.OnClickListener, so each tapped view is
 * passed to ParticipantClickHandler.handleClick along with the stored handler. Two static
 * counters, shared by every instance of this listener, step modulo 128 before and after each
 * forwarded click.
 */
package com.calmevan.challenges.platform.digital.friendsparticipants;

import android.view.View;

import common.ParticipantClickHandler;

@SuppressWarnings("ALL") public final class FriendParticipantsFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    
    /**
     * Set once by the constructor and passed unchanged into every forwarded click.
     */
    public final ParticipantClickHandler handler;
    // Click counters used for the parity checks in onClick.
    private static int sequence = 0;
    private static int state = 1;
    public FriendParticipantsFragmentDelegate$$ExternalSyntheticLambda0(ParticipantClickHandler a) {
        handler = a;
    }
    
    @Override
    public final void onClick(View view) {
        // From the starting values, the first click gives i = 0 + 31 = 31, so state becomes 31;
        // then i2 = 31 + 93 = 124, and sequence becomes 124.
        int i = sequence + 31;
        state = i % 128;
        int parity = i % 2;
        ParticipantClickHandler.handleClick(handler, view);
        int i2 = state + 93;
        sequence = i2 % 128;
        int parity2 = i2 % 2;
    }
}
