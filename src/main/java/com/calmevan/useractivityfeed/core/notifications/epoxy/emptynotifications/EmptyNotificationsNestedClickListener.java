/*
 * Wraps another click listener and an EmptyFeedActions, and on each click passes both with the
 * clicked view to EmptyFeedActions.onEmptyFeedAction rather than invoking the wrapped listener
 * itself.
 */
package com.calmevan.useractivityfeed.core.notifications.epoxy.emptynotifications;

import android.view.View;

import shared.EmptyFeedActions;

public final class EmptyNotificationsNestedClickListener implements View.OnClickListener {

  public final View.OnClickListener listener;
  public final EmptyFeedActions emptyFeedActions;
  public EmptyNotificationsNestedClickListener(View.OnClickListener listener, EmptyFeedActions emptyFeedActions) {
    this.listener = listener;
    this.emptyFeedActions = emptyFeedActions;
  }

  @Override public final void onClick(View view) {
    // The wrapped listener goes first and the view last; the listener is only reached through this
    // static call.
    EmptyFeedActions.onEmptyFeedAction(this.listener, emptyFeedActions, view);
  }
}
