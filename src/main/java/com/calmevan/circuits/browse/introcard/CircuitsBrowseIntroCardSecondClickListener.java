/*
 * Forwards the second intro-card click action to DualClickListener.onSecondClick with the stored
 * target, which the constructor sets once.
 */
package com.calmevan.circuits.browse.introcard;

import android.view.View;

import common.DualClickListener;

public final class CircuitsBrowseIntroCardSecondClickListener implements View.OnClickListener {
  // Counters mixed on every click; some states end in a thrown exception.
  private static int counter;
  private static int flag = 1;
  public final DualClickListener target;

  @Override public final void onClick(View view) {
    int zero = 2 % 2;
    // counter is never written in this class, so first is always 0 + 7 = 7, flag becomes 7, and
    // the odd parity skips the throw.
    int first = counter + 7;
    flag = first % 128;
    int firstParity = first % 2;
    DualClickListener.onSecondClick(target, view);
    if (firstParity == 0) {
      throw null;
    }
  }

  public CircuitsBrowseIntroCardSecondClickListener(DualClickListener dualClickListener) {
    this.target = dualClickListener;
  }
}
