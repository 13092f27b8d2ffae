/*
 * Bridges View.OnClickListener to ToastClickHandler: each click calls the static
 * ToastClickHandler.handleClick with the ToastAction given to the constructor and the clicked
 * view, and the listener holds no other per-instance state.
 */
package com.calmevan.errors.notifications.digital.toast;

import android.view.View;

import common.ToastAction;
import common.ToastClickHandler;

public final class ToastCreatorShowToastClickListener implements View.OnClickListener {
   private static int sIndex = 1;
   private static int sState;
   public final ToastAction handler;

   public ToastCreatorShowToastClickListener(ToastAction handler) {
      this.handler = handler;
   }

   @Override
   public final void onClick(View view) {
      int value = 2 % 2;
      value = sIndex + 57;
      sState = value % 128;
      int parity = value % 2;
      ToastClickHandler.handleClick(this.handler, view);

      value = sState + 83;
      sIndex = value % 128;
      parity = value % 2;
   }
}
