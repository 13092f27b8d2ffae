/*
 * Forwards the first of two intro-card click actions to DualClickListener.onFirstClick with the
 * stored target.
 */
package com.calmevan.circuits.browse.introcard;

import android.view.View;

import common.DualClickListener;

public final class CircuitsBrowseIntroCardFirstClickListener implements View.OnClickListener {
  // Counters mixed on every click; some states end in a thrown exception.
  private static int counter;
  private static int flag = 1;
  public final DualClickListener target;

  @Override public final void onClick(View view) {
    int zero = 2 % 2;
    // flag is only read in this class, so first is always 1 + 15 = 16, and its even parity means
    // the division below is not reached.
    int first = flag + 15;
    counter = first % 128;
    int firstParity = first % 2;
    DualClickListener.onFirstClick(target, view);
    if (firstParity != 0) {
      int trap = 99 / 0;
    }
  }

  public CircuitsBrowseIntroCardFirstClickListener(DualClickListener dualClickListener) {
    this.target = dualClickListener;
  }
}
