/*
 * Forwards a tap to ParticipantActions.onCloseTapped along with the stored target, then checks the
 * parity of a static counter.
 */
package com.calmevan.challenges.platform.digital.friendsparticipants;

import android.view.View;

import common.ParticipantActions;

public final class FriendParticipantsCloseClickListener implements View.OnClickListener {
  // Counters mixed on every click; some states end in a thrown exception.
  private static int counter;
  private static int flag = 1;
  public final ParticipantActions target;

  @Override public final void onClick(View view) {
    int zero = 2 % 2;
    // counter is never written in this class, so first is always 0 + 113 = 113, flag becomes 113,
    // and the odd parity skips the throw below.
    int first = counter + 113;
    flag = first % 128;
    int firstParity = first % 2;
    ParticipantActions.onCloseTapped(target, view);
    if (firstParity == 0) {
      throw null;
    }
  }

  public FriendParticipantsCloseClickListener(ParticipantActions target) {
    this.target = target;
  }
}
