/*
 * Click listener that passes the captured SettingsActions and the clicked view to the static
 * SettingsActions.onSettingsClick and keeps no other state.
 */
package com.calmevan.companion.devices.digital.hestia.settings;

import android.view.View;

import AlvaRia.SettingsActions;

public final class HestiaSettingsFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {

  public final SettingsActions actions;

  public HestiaSettingsFragmentDelegate$$ExternalSyntheticLambda0(final SettingsActions actions) {
    this.actions = actions;
  }

  @Override
  public final void onClick(final View view) {
    // Each click makes exactly one call, and the same actions instance is reused for every click.
    SettingsActions.onSettingsClick(this.actions, view);
  }

}
