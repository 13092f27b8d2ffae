package com.calmevan.inclass.freestyle.leaveFreestyle;

import android.view.View;

import common.LeaveWorkoutHandler;

/**
 * Dismiss action; on either branch, the handler dispatch is made once per click.
 */
public final class LeaveWorkoutDismissClickListener implements View.OnClickListener {
  // Counters advanced on every click; only their parity is tested.
  private static int seedCounter = 1;
  private static int stepCounter;
  public final LeaveWorkoutHandler handler;

  public LeaveWorkoutDismissClickListener(LeaveWorkoutHandler handler) {
    this.handler = handler;
  }

  @Override public void onClick(View view) {
    int zero = 2 % 2;
    int next = seedCounter + 83;
    stepCounter = next % 128;
    // The handler and the view are passed to the dispatcher as an argument array.
    if (next % 2 != 0) {
      // The last int is the current time in milliseconds truncated to int, so it can be negative.
      LeaveWorkoutHandler.dispatch(new Object[]{handler, view}, 211611149, -211611148,
          (int) System.currentTimeMillis());
      ((Object) null).hashCode();
      throw null;
    }
    LeaveWorkoutHandler.dispatch(new Object[]{handler, view}, 211611149, -211611148,
        (int) System.currentTimeMillis());
  }
}
