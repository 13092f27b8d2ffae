/*
 * Passes each click to LocationPromptDelegate.onUseLocationClick with the stored delegate, after
 * stepping static counters that all instances share.
 */
package com.calmevan.inclass.freestyle.location;

import android.view.View;

import o.LocationPromptDelegate;

public final class LocationPromptUseLocationClickListener implements View.OnClickListener {
  // Counters advanced on every click; only their parity is tested.
  private static int stepCounter;
  private static int seedCounter = 1;
  public final LocationPromptDelegate prompt;

  public LocationPromptUseLocationClickListener(LocationPromptDelegate prompt) {
    this.prompt = prompt;
  }

  @Override public void onClick(View view) {
    int zero = 2 % 2;
    // seedCounter is only read in this class, so it stays 1: next is 78 on every click and
    // stepCounter is set to 78.
    int next = seedCounter + 77;
    stepCounter = next % 128;
    int parity = next % 2;
    LocationPromptDelegate.onUseLocationClick(prompt, view);
    if (parity != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }
}
