/*
 * Click listener that passes each click to the held activity's onFirstClick, and updates two
 * static counters shared by every instance of this class.
 */
package com.raltabex.dagger.support;

import android.view.View;

public final class DaggerModalActivityFirstClickListener implements View.OnClickListener {
  private static int counter;
  private static int state = 1;
  public final DaggerModalActivity activity;

  @Override
  public final void onClick(View what) {
    int unused = 2 % 2;
    // Starting from counter 0, step is 23 and state becomes 23; nextStep is then 74, so counter
    // becomes 74.
    int step = counter + 23;
    state = step % 128;
    // The even branch never runs: counter always stays even, so step is odd
    if (step % 2 == 0) {
      this.activity.onFirstClick(what);
      int trap = 85 / 0;
    } else {
      this.activity.onFirstClick(what);
    }
    int nextStep = state + 51;
    counter = nextStep % 128;
    int parity = nextStep % 2;
  }

  public DaggerModalActivityFirstClickListener(DaggerModalActivity activity) {
    this.activity = activity;
  }
}
