/*
 * Forwards each click to ExplicitWarningTvClickHandler.handleClick with the handler passed to the
 * constructor and the clicked view.
 */
package com.calmevan.explicitwarning.digital;

import android.view.View;

import common.ExplicitWarningTvClickHandler;

public final class ExplicitWarningModalDelegateTvClickListener implements View.OnClickListener {
   private static int sIndex = 1;
   private static int sState;
   public final ExplicitWarningTvClickHandler handler;

   public ExplicitWarningModalDelegateTvClickListener(ExplicitWarningTvClickHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onClick(View view) {
      int value = 2 % 2;
      // sState keeps its initial 0, so value is 123 and sIndex becomes 123; the odd sum sends
      // control past the branch to the single call below.
      value = sState + 123;
      sIndex = value % 128;
      // sState is never written, so this branch is never taken.
      if (value % 2 == 0) {
         ExplicitWarningTvClickHandler.handleClick(this.handler, view);
         throw null;
      }

      ExplicitWarningTvClickHandler.handleClick(this.handler, view);

      value = sState + 39;
      sIndex = value % 128;
      int parity = value % 2;
   }
}
