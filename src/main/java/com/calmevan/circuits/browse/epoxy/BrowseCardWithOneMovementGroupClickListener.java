/*
 * Sends a tap on a single-group card to CardActions.onCardClick with the stored target, updating
 * two static counters around it.
 */
package com.calmevan.circuits.browse.epoxy;

import android.view.View;

import common.CardActions;

public final class BrowseCardWithOneMovementGroupClickListener implements View.OnClickListener {
  // Counters mixed on every click; some states end in a thrown exception.
  private static int counter;
  private static int flag = 1;
  public final CardActions target;

  @Override public final void onClick(View view) {
    int zero = 2 % 2;
    int first = counter + 65;
    flag = first % 128;
    int firstParity = first % 2;
    CardActions.onCardClick(target, view);
    // counter stays even: from 0, first is 65 and flag becomes 65, then second is 174 and counter
    // becomes 46; an even counter gives an odd flag and an even second, so the division never
    // runs.
    int second = flag + 109;
    counter = second % 128;
    if (second % 2 != 0) {
      int trap = 20 / 0;
    }
  }

  public BrowseCardWithOneMovementGroupClickListener(CardActions cardActions) {
    this.target = cardActions;
  }
}
