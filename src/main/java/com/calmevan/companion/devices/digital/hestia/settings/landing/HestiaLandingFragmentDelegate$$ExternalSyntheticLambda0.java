/*
 * Click listener that hands the captured LandingActions and the clicked view to the static
 * LandingActions.onLandingClick and keeps no other state.
 */
package com.calmevan.companion.devices.digital.hestia.settings.landing;

import android.view.View;

import AlvaRia.LandingActions;

public final class HestiaLandingFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {

  public final LandingActions actions;

  /**
   * The parameter named loader is the same LandingActions object that is stored and passed on
   * every click.
   */
  public HestiaLandingFragmentDelegate$$ExternalSyntheticLambda0(final LandingActions loader) {
    actions = loader;
  }

  @Override
  public final void onClick(final View view) {
    LandingActions.onLandingClick(this.actions, view);
  }

}
