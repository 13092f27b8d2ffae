/*
 * Click listener that sends each click to LandingController.onLandingRowClick, passing the
 * LandingActions given at construction and the clicked view.
 */
package com.calmevan.companion.devices.digital.hestia.settings.landing;

import android.view.View;

import AlvaRia.LandingActions;
import AlvaRia.LandingController;

public final class HestiaLandingFragmentDelegate$controller$1$$ExternalSyntheticLambda0 implements View.OnClickListener {

  public final LandingActions actions;

  public HestiaLandingFragmentDelegate$controller$1$$ExternalSyntheticLambda0(final LandingActions actions) {
    // The final field is set once, so every click reaches the same actions object.
    this.actions = actions;
  }

  @Override
  public final void onClick(final View view) {
    LandingController.onLandingRowClick(this.actions, view);
  }

}
