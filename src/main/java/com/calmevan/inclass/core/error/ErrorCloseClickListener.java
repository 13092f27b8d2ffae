/*
 * Hands each click to AttributionPluginImpl1.onCloseClick with the plugin given to the
 * constructor; the static counters stepped around that call are shared by every instance.
 */
package com.calmevan.inclass.core.error;

import android.view.View;

import o.AttributionPluginImpl1;

public final class ErrorCloseClickListener implements View.OnClickListener {
  // Counters advanced on every click; only their parity is tested.
  private static int seedCounter = 1;
  private static int stepCounter;
  public final AttributionPluginImpl1 attributionPlugin;

  public ErrorCloseClickListener(AttributionPluginImpl1 attributionPlugin) {
    this.attributionPlugin = attributionPlugin;
  }

  @Override public void onClick(View view) {
    int zero = 2 % 2;
    // On the first click from seedCounter 1, next is 64 and stepCounter becomes 64, then step is
    // 87, so seedCounter ends at 87.
    int next = seedCounter + 63;
    stepCounter = next % 128;
    int parity = next % 2;
    AttributionPluginImpl1.onCloseClick(attributionPlugin, view);
    int step = stepCounter + 23;
    seedCounter = step % 128;
    if (step % 2 == 0) {
      int failure = 93 / 0;
    }
  }
}
