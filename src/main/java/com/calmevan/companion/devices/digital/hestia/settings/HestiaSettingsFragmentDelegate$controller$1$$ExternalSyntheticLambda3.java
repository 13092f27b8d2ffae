/*
 * Click listener that ties one SettingsItems.SettingsRow to a SettingsActions and, on each click,
 * passes both with the clicked view to SettingsController.onLogoutClick.
 */
package com.calmevan.companion.devices.digital.hestia.settings;

import android.view.View;

import AlvaRia.SettingsActions;
import AlvaRia.SettingsController;
import AlvaRia.SettingsItems;

public final class HestiaSettingsFragmentDelegate$controller$1$$ExternalSyntheticLambda3 implements View.OnClickListener {

  public final SettingsActions actions;

  /**
   * Fixed at construction, so every click on this listener reports the same row.
   */
  public final SettingsItems.SettingsRow row;

  public HestiaSettingsFragmentDelegate$controller$1$$ExternalSyntheticLambda3(final SettingsActions actions, final SettingsItems.SettingsRow row) {
    this.actions = actions;
    this.row = row;
  }

  @Override
  public final void onClick(final View view) {
    SettingsController.onLogoutClick(this.actions, this.row, view);
  }

}
