/*
 * Click listener that passes clicks to the held activity's onSecondClick, and rewrites a static
 * counter shared by every instance of this class.
 */
package com.raltabex.dagger.support;

import android.view.View;

public final class DaggerModalActivitySecondClickListener implements View.OnClickListener {
  private static int counter;
  private static int state = 1;
  public final DaggerModalActivity activity;

  @Override
  public final void onClick(View view) {
    int unused = 2 % 2;
    // With state fixed at 1, step is 124 and counter becomes 124; later nextStep is 64, so counter
    // ends the call at 64.
    int step = state + 123;
    counter = step % 128;
    // state is never changed, so step is always even and this branch never runs
    if (step % 2 != 0) {
      this.activity.onSecondClick(view);
      ((Object) null).hashCode();
      throw null;
    }
    this.activity.onSecondClick(view);
    int nextStep = state + 63;
    counter = nextStep % 128;
    if (nextStep % 2 != 0) {
      int trap = 41 / 0;
    }
  }

  public DaggerModalActivitySecondClickListener(DaggerModalActivity activity) {
    this.activity = activity;
  }
}
