/*
 * Wraps another click listener and an EmptyFeedActions, and on each click hands both, plus the
 * view, to EmptyFeedActions.dispatchClick instead of calling the wrapped listener directly.
 */
package com.calmevan.useractivityfeed.core.notifications.epoxy.emptynotifications;

import android.view.View;

import shared.EmptyFeedActions;

public final class EmptyNotificationsClickListener implements View.OnClickListener {

  public final View.OnClickListener listener;
  public final EmptyFeedActions emptyFeedActions;
  public EmptyNotificationsClickListener(View.OnClickListener listener, EmptyFeedActions emptyFeedActions) {
    this.listener = listener;
    this.emptyFeedActions = emptyFeedActions;
  }

  /**
   * The array order is listener, actions, view; the two int constants go through unchanged, and
   * the last argument is the current millisecond time cut to its low 32 bits, so it can be
   * negative.
   */
  @Override public final void onClick(View view) {
    // Routes the click through the indexed dispatcher of EmptyFeedActions.
    EmptyFeedActions.dispatchClick(new Object[] { listener, emptyFeedActions, view }, 527307190, -527307189,
        (int) System.currentTimeMillis());
  }
}
