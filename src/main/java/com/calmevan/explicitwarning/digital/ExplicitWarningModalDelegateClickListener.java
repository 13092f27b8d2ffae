/*
 * Forwards each click to the static ExplicitWarningClickHandler.handleClick, passing the handler
 * given to the constructor and the clicked view.
 */
package com.calmevan.explicitwarning.digital;

import android.view.View;

import common.ExplicitWarningClickHandler;

public final class ExplicitWarningModalDelegateClickListener implements View.OnClickListener {
   private static int sIndex = 1;
   private static int sState;
   public final ExplicitWarningClickHandler info;

   public ExplicitWarningModalDelegateClickListener(ExplicitWarningClickHandler info) {
      this.info = info;
   }

   @Override
   public final void onClick(View view) {
      int value = 2 % 2;
      value = sState + 95;
      sIndex = value % 128;
      int parity = value % 2;
      // The handler runs between the two counter updates, so an exception thrown from it skips the
      // second update.
      ExplicitWarningClickHandler.handleClick(this.info, view);

      value = sState + 23;
      sIndex = value % 128;
      parity = value % 2;
   }
}
