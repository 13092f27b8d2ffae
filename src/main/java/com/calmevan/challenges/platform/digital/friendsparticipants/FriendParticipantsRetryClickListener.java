/*
 * Passes a retry tap and its view to ParticipantActions.onRetryTapped with the stored target, then
 * checks the parity of a counter.
 */
package com.calmevan.challenges.platform.digital.friendsparticipants;

import android.view.View;

import common.ParticipantActions;

public final class FriendParticipantsRetryClickListener implements View.OnClickListener {
  // Counters mixed on every click; some states end in a thrown exception.
  private static int flag = 1;
  private static int counter;
  public final ParticipantActions target;

  @Override public final void onClick(View view) {
    int zero = 2 % 2;
    // counter is only read here, so first is always 0 + 11 = 11, and its odd parity means the
    // throw below is not reached.
    int first = counter + 11;
    flag = first % 128;
    int firstParity = first % 2;
    ParticipantActions.onRetryTapped(target, view);
    if (firstParity == 0) {
      throw null;
    }
  }

  public FriendParticipantsRetryClickListener(ParticipantActions target) {
    this.target = target;
  }
}
