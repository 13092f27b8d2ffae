/*
 * Turns each click into a call to HighFiveActions.dismissHighFives, passing the HighFiveActions
 * captured at construction and the clicked view; the listener holds no other state.
 */
package com.calmevan.useractivityfeed.core.highfive;

import android.view.View;

import shared.HighFiveActions;

public final class HighFivesFragmentClickListener implements View.OnClickListener{

  public final HighFiveActions highFiveActions;

  public HighFivesFragmentClickListener(HighFiveActions highFiveActions) {
    this.highFiveActions = highFiveActions;
  }

  @Override
  public final void onClick(View view) {
    HighFiveActions.dismissHighFives(highFiveActions, view);
  }
}
