/*
 * Hands an error-retry tap to RetryActions.onErrorRetryClick with the stored target; the delegate
 * runs before any parity check.
 */
package com.calmevan.circuits.browse;

import android.view.View;

import common.RetryActions;

public final class CircuitsBrowseErrorRetryClickListener
implements View.OnClickListener {
  // Counters mixed on every click; some states end in a thrown exception.
  private static int flag = 1;
  private static int counter;
  public final RetryActions target;

  @Override public final void onClick(View view) {
    int zero = 2 % 2;
    // flag is only read in this class, so first is always 1 + 125 = 126, and its even parity skips
    // the throw.
    int first = flag + 125;
    counter = first % 128;
    int firstParity = first % 2;
    RetryActions.onErrorRetryClick(target, view);
    if (firstParity != 0) {
      throw null;
    }
  }

  public CircuitsBrowseErrorRetryClickListener(RetryActions retryActions) {
    this.target = retryActions;
  }
}
