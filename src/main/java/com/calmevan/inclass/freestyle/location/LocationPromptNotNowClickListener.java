/*
 * Passes each click to LocationPromptDelegate.onNotNowClick with the delegate captured at
 * construction; the two static counters are shared by all instances.
 */
package com.calmevan.inclass.freestyle.location;

import android.view.View;

import o.LocationPromptDelegate;

public final class LocationPromptNotNowClickListener implements View.OnClickListener {
  // Counters advanced on every click; only their parity is tested.
  private static int seedCounter = 1;
  private static int stepCounter;
  public final LocationPromptDelegate prompt;

  public LocationPromptNotNowClickListener(LocationPromptDelegate prompt) {
    this.prompt = prompt;
  }

  @Override public void onClick(View view) {
    int zero = 2 % 2;
    // On the first click, stepCounter 0 gives next 125, which is odd, so the if is skipped; step
    // is then 125 + 85 = 210 and stepCounter becomes 82.
    int next = stepCounter + 125;
    seedCounter = next % 128;
    if (next % 2 == 0) {
      LocationPromptDelegate.onNotNowClick(prompt, view);
      ((Object) null).hashCode();
      throw null;
    }
    LocationPromptDelegate.onNotNowClick(prompt, view);
    int step = seedCounter + 85;
    stepCounter = step % 128;
    int stepParity = step % 2;
  }
}
