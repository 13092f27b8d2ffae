/*
 * Wraps a Kotlin Function0 as a View.OnClickListener: each click packs the stored action and the
 * clicked view into an Object array for the static MessageModalClickHandler.dispatch, which
 * receives the action itself, not invoked here.
 */
package com.calmevan.errors.notifications.digital.messagemodal;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.MessageModalClickHandler;

public final class MessageModalFragmentDelegateClickListener implements View.OnClickListener {
   private static int sIndex = 1;
   private static int sState;
   public final Function0 action;

   public MessageModalFragmentDelegateClickListener(Function0 action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      int value = 2 % 2;
      value = sIndex + 33;
      sState = value % 128;
      value %= 2;
      // The cast keeps only the low 32 bits of the time, so this argument may be negative.
      MessageModalClickHandler.dispatch(new Object[]{this.action, view}, -679340148, 679340148, (int)System.currentTimeMillis());
      value = sState + 69;
      sIndex = value % 128;
      value %= 2;
   }
}
