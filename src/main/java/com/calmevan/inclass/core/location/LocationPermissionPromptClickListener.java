/*
 * Passes each click to PermissionRequestHandler.handleRequestPermissionClick with the handler
 * stored at construction; both static counters are shared across every instance.
 */
package com.calmevan.inclass.core.location;

import android.view.View;

import common.PermissionRequestHandler;

public final class LocationPermissionPromptClickListener implements View.OnClickListener {
  // Counters advanced on every click; only their parity is tested.
  private static int stepCounter;
  private static int seedCounter = 1;
  public final PermissionRequestHandler permissionRequestHandler;

  public LocationPermissionPromptClickListener(PermissionRequestHandler permissionRequestHandler) {
    this.permissionRequestHandler = permissionRequestHandler;
  }

  @Override public void onClick(View view) {
    int zero = 2 % 2;
    // stepCounter is only read in this class, so it stays 0: next is 85, which is odd, so the
    // click skips the if and reaches the call after it.
    int next = stepCounter + 85;
    seedCounter = next % 128;
    if (next % 2 == 0) {
      PermissionRequestHandler.handleRequestPermissionClick(permissionRequestHandler, view);
      throw null;
    }
    PermissionRequestHandler.handleRequestPermissionClick(permissionRequestHandler, view);
    int step = stepCounter + 63;
    seedCounter = step % 128;
    int stepParity = step % 2;
  }
}
