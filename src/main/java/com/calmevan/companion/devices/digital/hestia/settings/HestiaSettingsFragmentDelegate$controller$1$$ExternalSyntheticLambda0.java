/*
 * Click listener that sends each click to SettingsController.onUnpairClick, passing the
 * SettingsActions given at construction and the clicked view.
 */
package com.calmevan.companion.devices.digital.hestia.settings;

import android.view.View;

import AlvaRia.SettingsActions;
import AlvaRia.SettingsController;

public final class HestiaSettingsFragmentDelegate$controller$1$$ExternalSyntheticLambda0 implements View.OnClickListener {

  public final SettingsActions actions;

  /**
   * The final field is set once and never reassigned, so every click reaches the same actions
   * object.
   */
  public HestiaSettingsFragmentDelegate$controller$1$$ExternalSyntheticLambda0(final SettingsActions actions) {
    this.actions = actions;
  }

  @Override
  public final void onClick(final View view) {
    SettingsController.onUnpairClick(this.actions, view);
  }

}
