/*
 * Passes the stored Function0 and the clicked view to PlaybackClickHandler.dispatchPlayPauseClick
 * on each click, stepping static counters that all instances share.
 */
package com.calmevan.inclass.freestyle;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.PlaybackClickHandler;

public final class FreestyleWorkoutPlaybackPlayPauseClickListener implements View.OnClickListener {
  // Counters advanced on every click; only their parity is tested.
  private static int seedCounter = 1;
  private static int stepCounter;
  public final Function0 action;

  public FreestyleWorkoutPlaybackPlayPauseClickListener(Function0 action) {
    this.action = action;
  }

  @Override public void onClick(View view) {
    int zero = 2 % 2;
    int next = seedCounter + 95;
    stepCounter = next % 128;
    int parity = next % 2;
    PlaybackClickHandler.dispatchPlayPauseClick(action, view);
    // step reads seedCounter, which this class never assigns, so it stays 1: step is 24 and
    // stepCounter is left at 24.
    int step = seedCounter + 23;
    stepCounter = step % 128;
    int stepParity = step % 2;
  }
}
