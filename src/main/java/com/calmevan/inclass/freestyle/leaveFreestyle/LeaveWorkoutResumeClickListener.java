/*
 * Passes each click to LeaveWorkoutHandler.onResumeClick with the handler kept from construction,
 * after advancing static counters that every instance shares.
 */
package com.calmevan.inclass.freestyle.leaveFreestyle;

import android.view.View;

import common.LeaveWorkoutHandler;

public final class LeaveWorkoutResumeClickListener implements View.OnClickListener {
  // Counters advanced on every click; only their parity is tested.
  private static int stepCounter;
  private static int seedCounter = 1;
  public final LeaveWorkoutHandler handler;

  public LeaveWorkoutResumeClickListener(LeaveWorkoutHandler handler) {
    this.handler = handler;
  }

  @Override public void onClick(View view) {
    int zero = 2 % 2;
    // seedCounter is never reassigned in this class, so next is 34 on every click and stepCounter
    // is set to 34.
    int next = seedCounter + 33;
    stepCounter = next % 128;
    int parity = next % 2;
    LeaveWorkoutHandler.onResumeClick(handler, view);
    if (parity != 0) {
      int failure = 90 / 0;
    }
  }
}
