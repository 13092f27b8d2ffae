/*
 * Passes a retry tap to RetryActions.onRetryClick with the stored target, updating two static
 * counters around the call.
 */
package com.calmevan.circuits.browse;

import android.view.View;

import common.RetryActions;

public final class CircuitsBrowseRetryClickListener implements View.OnClickListener {
  // Counters mixed on every click; some states end in a thrown exception.
  private static int counter;
  private static int flag = 1;
  public final RetryActions target;

  @Override public final void onClick(View view) {
    int zero = 2 % 2;
    int first = flag + 51;
    counter = first % 128;
    int firstParity = first % 2;
    RetryActions.onRetryClick(target, view);
    // flag stays odd: starting at 1, first is 52 and counter becomes 52, then second is 135 and
    // flag becomes 7; an odd flag always yields an even counter and an odd second, so the branch
    // is skipped.
    int second = counter + 83;
    flag = second % 128;
    if (second % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public CircuitsBrowseRetryClickListener(RetryActions retryActions) {
    this.target = retryActions;
  }
}
