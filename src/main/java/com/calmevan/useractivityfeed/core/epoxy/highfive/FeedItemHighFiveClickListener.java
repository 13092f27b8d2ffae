package com.calmevan.useractivityfeed.core.epoxy.highfive;

import android.view.View;

import shared.ButtonActions;

/**
 * Click listener for the feed item high five button. Hands the click and the wrapped listener
 * to {@link ButtonActions}.
 */
public final class FeedItemHighFiveClickListener implements View.OnClickListener {
  public final ButtonActions buttonActions;
  public final View.OnClickListener listener;

  public FeedItemHighFiveClickListener(
      ButtonActions buttonActions, View.OnClickListener listener) {
    this.buttonActions = buttonActions;
    this.listener = listener;
  }

  /**
   * Both fields are stored as given and never checked, so a null reaches
   * ButtonActions.onButtonClick unchanged on every click.
   */
  @Override
  public final void onClick(View view) {
    ButtonActions.onButtonClick(buttonActions, listener, view);
  }
}
