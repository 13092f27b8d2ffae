/*
 * Forwards a tap to ParticipantActions.onErrorRetry with the stored target, mixing two static
 * counters before and after the call.
 */
package com.calmevan.challenges.platform.digital.friendsparticipants;

import android.view.View;

import common.ParticipantActions;

public final class FriendParticipantsErrorRetryClickListener
implements View.OnClickListener {
  // Counters mixed on every click; some states end in a thrown exception.
  private static int flag = 1;
  private static int counter;
  public final ParticipantActions target;

  @Override public final void onClick(View view) {
    int zero = 2 % 2;
    int first = counter + 91;
    flag = first % 128;
    int firstParity = first % 2;
    ParticipantActions.onErrorRetry(target, view);
    // counter starts at 0 and stays even, because an even counter gives an odd first and flag, and
    // an odd flag plus 21 is even; the first click traces 0 + 91 = 91, then 91 + 21 = 112, so the
    // branch below is not taken.
    int second = flag + 21;
    counter = second % 128;
    if (second % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public FriendParticipantsErrorRetryClickListener(ParticipantActions participantActions) {
    this.target = participantActions;
  }
}
