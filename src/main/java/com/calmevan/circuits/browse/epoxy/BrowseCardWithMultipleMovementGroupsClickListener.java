/*
 * Forwards a tap on a card with several movement groups to ClickDispatcher.dispatchClick with the
 * stored target.
 */
package com.calmevan.circuits.browse.epoxy;

import android.view.View;

import common.ClickDispatcher;

public final class BrowseCardWithMultipleMovementGroupsClickListener
    implements View.OnClickListener {
  // Counters mixed on every click; some states end in a thrown exception.
  private static int flag = 1;
  private static int counter;
  public final ClickDispatcher target;

  @Override
  public final void onClick(View view) {
    int zero = 2 % 2;
    // counter is only read in this class, so first is always 45 and second always 97; flag ends at
    // 97, and the odd second skips the throw.
    int first = counter + 45;
    flag = first % 128;
    int firstParity = first % 2;
    ClickDispatcher.dispatchClick(target, view);
    int second = counter + 97;
    flag = second % 128;
    if (second % 2 == 0) {
      throw null;
    }
  }

  public BrowseCardWithMultipleMovementGroupsClickListener(ClickDispatcher clickDispatcher) {
    this.target = clickDispatcher;
  }
}
