/*
 * Turns a click on any view into a call to the static ErrorToastClickHandler.handleClick, passing
 * along the handler fixed at construction and the view that was clicked.
 */
package com.calmevan.errors.notifications.digital.toast;

import android.view.View;

import common.ErrorToastClickHandler;

public final class ErrorToastDelegateClickListener implements View.OnClickListener {
   /**
    * Static, so all instances share these counters.
    */
   private static int sIndex = 1;
   private static int sState;
   public final ErrorToastClickHandler handler;

   public ErrorToastDelegateClickListener(ErrorToastClickHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onClick(View view) {
      int value = 2 % 2;
      value = sState + 107;
      sIndex = value % 128;
      int parity = value % 2;
      ErrorToastClickHandler.handleClick(this.handler, view);

      value = sIndex + 79;
      sState = value % 128;
      value %= 2;
   }
}
