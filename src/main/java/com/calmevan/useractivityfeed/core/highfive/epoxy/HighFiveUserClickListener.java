/*
 * Forwards every click to FollowActions.handleFollowClick with the FollowActions given to the
 * constructor and the clicked view, keeping no state beyond that single reference.
 */
package com.calmevan.useractivityfeed.core.highfive.epoxy;

import android.view.View;

import shared.FollowActions;

public final class HighFiveUserClickListener implements View.OnClickListener {
  public final FollowActions followActions;

  public HighFiveUserClickListener(FollowActions followActions) {
    this.followActions = followActions;
  }

  @Override
  public final void onClick(View view) {
    FollowActions.handleFollowClick(followActions, view);
  }
}
