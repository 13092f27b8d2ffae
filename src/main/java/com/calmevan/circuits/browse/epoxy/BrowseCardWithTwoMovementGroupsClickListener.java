/*
 * Forwards a tap on a two-group card to ClickHandler.handleClick with the stored target; the
 * counters around the call affect nothing else.
 */
package com.calmevan.circuits.browse.epoxy;

import android.view.View;

import common.ClickHandler;

public final class BrowseCardWithTwoMovementGroupsClickListener implements View.OnClickListener {
  // Counters mixed on every click.
  private static int flag = 1;
  private static int counter;
  public final ClickHandler target;

  @Override public final void onClick(View view) {
    int zero = 2 % 2;
    // From flag 1, first is 92 and counter becomes 92, then second is 137 and flag becomes 9; the
    // next click gives 100 and 17.
    int first = flag + 91;
    counter = first % 128;
    int firstParity = first % 2;
    ClickHandler.handleClick(target, view);
    int second = counter + 45;
    flag = second % 128;
    int secondParity = second % 2;
  }

  public BrowseCardWithTwoMovementGroupsClickListener(ClickHandler clickHandler) {
    this.target = clickHandler;
  }
}
