/*
 * Passes each click to GlobalSettingsButtonBinder.onButtonClick with the binder held since
 * construction; the static counters changed around the call are shared by all instances.
 */
package com.calmevan.inclass.core.location;

import android.view.View;

import o.GlobalSettingsButtonBinder;

public final class LocationGlobalToggleClickListener implements View.OnClickListener {
  // Counters advanced on every click; only their parity is tested.
  private static int seedCounter = 1;
  private static int stepCounter;
  public final GlobalSettingsButtonBinder globalSettingsButtonBinder;

  public LocationGlobalToggleClickListener(GlobalSettingsButtonBinder globalSettingsButtonBinder) {
    this.globalSettingsButtonBinder = globalSettingsButtonBinder;
  }

  @Override public void onClick(View view) {
    int zero = 2 % 2;
    // On the first click, stepCounter 0 gives next 35 and seedCounter 35; then step is 35 + 89 =
    // 124, so stepCounter ends at 124.
    int next = stepCounter + 35;
    seedCounter = next % 128;
    int parity = next % 2;
    GlobalSettingsButtonBinder.onButtonClick(globalSettingsButtonBinder, view);
    int step = seedCounter + 89;
    stepCounter = step % 128;
    int stepParity = step % 2;
  }
}
