/*
 * Passes each click to the static NavigationActions.onNavigationClicked, handing it the
 * NavigationActions captured in the constructor as its first argument and the clicked view as its
 * second.
 */
package com.calmevan.useractivityfeed.core.notifications;

import android.view.View;

import shared.NavigationActions;

public final class NotificationsFragmentClickListener implements View.OnClickListener {

  public final NavigationActions navigationActions;

  public NotificationsFragmentClickListener(NavigationActions navigationActions) {
    this.navigationActions = navigationActions;
  }

  @Override
  public final void onClick(View view) {
    NavigationActions.onNavigationClicked(navigationActions, view);
  }
}
