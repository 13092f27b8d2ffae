/*
 * Adapts a LaunchButtonHandler to Android's View.OnClickListener. Each click passes the stored
 * handler and the clicked view to the static LaunchButtonHandler.onLaunchButtonClick, and advances
 * two static counters that all instances share.
 */
package com.calmevan.billing.ui.dev.paywalls;

import android.view.View;

import o.LaunchButtonHandler;

public final class PaywallsDevFragmentDelegateLaunchClickListener implements View.OnClickListener {
  public final LaunchButtonHandler handler;

  public PaywallsDevFragmentDelegateLaunchClickListener(LaunchButtonHandler handler) {
    this.handler = handler;
  }

    // Updates the static counters around the delegated click.
    @Override public final void onClick(View view) {
        int ignored = (2 % 2);
        // From the initial counterBase of 0, the first click sets counter to 35 % 128 = 35.
        // Afterward counterBase becomes (35 + 79) % 128 = 114.
        int i = counterBase + 35;
        counter = (i % 128);
        int parity = (i % 2);
        LaunchButtonHandler.onLaunchButtonClick(handler, view);
        int i2 = counter + 79;
        counterBase = (i2 % 128);
        int i3 = (i2 % 2);
    }

    private static int counterBase = 0;
    private static int counter = 1;

}
