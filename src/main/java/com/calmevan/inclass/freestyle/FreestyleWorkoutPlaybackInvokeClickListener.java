/*
 * Passes the stored Function0 and the clicked view to PlaybackClickHandler.invokeClickHandler on
 * each click, updating static counters that all instances share before and after the call.
 */
package com.calmevan.inclass.freestyle;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.PlaybackClickHandler;

public final class FreestyleWorkoutPlaybackInvokeClickListener implements View.OnClickListener {
  // Counters advanced on every click; only their parity is tested.
  private static int seedCounter = 1;
  private static int stepCounter;
  public final Function0 action;

  public FreestyleWorkoutPlaybackInvokeClickListener(Function0 action) {
    this.action = action;
  }

  @Override public void onClick(View view) {
    int zero = 2 % 2;
    // On the first click from seedCounter 1, next is 124 and stepCounter becomes 124, then step is
    // 233 and seedCounter becomes 105.
    int next = seedCounter + 123;
    stepCounter = next % 128;
    int parity = next % 2;
    PlaybackClickHandler.invokeClickHandler(action, view);
    int step = stepCounter + 109;
    seedCounter = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
  }
}
