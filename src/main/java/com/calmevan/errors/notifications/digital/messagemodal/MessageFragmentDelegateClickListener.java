/*
 * Adapts a MessageFragmentClickHandler to a View.OnClickListener: each click packs the stored
 * handler and the clicked view into an Object array and passes it to the static
 * MessageFragmentClickHandler.dispatch.
 */
package com.calmevan.errors.notifications.digital.messagemodal;

import android.view.View;

import common.MessageFragmentClickHandler;

public final class MessageFragmentDelegateClickListener implements View.OnClickListener {
   private static int sIndex = 1;
   private static int sState;
   public final MessageFragmentClickHandler url;

   public MessageFragmentDelegateClickListener(MessageFragmentClickHandler url) {
      this.url = url;
   }

   @Override
   public final void onClick(View view) {
      int value = 2 % 2;
      value = sState + 29;
      sIndex = value % 128;
      int parity = value % 2;
      // The two constants are exact negatives of each other, and the cast cuts the current time to
      // int, so that argument can be negative.
      MessageFragmentClickHandler.dispatch(new Object[]{this.url, view}, -1635021020, 1635021020, (int)System.currentTimeMillis());
      value = sIndex + 45;
      sState = value % 128;
      parity = value % 2;
   }
}
