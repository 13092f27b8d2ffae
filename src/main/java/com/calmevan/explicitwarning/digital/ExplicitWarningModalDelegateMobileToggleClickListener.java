/*
 * Forwards each click to ExplicitWarningMobileClickHandler.handleToggleClick with the stored
 * handler and the clicked view, then advances the shared counters.
 */
package com.calmevan.explicitwarning.digital;

import android.view.View;

import common.ExplicitWarningMobileClickHandler;

public final class ExplicitWarningModalDelegateMobileToggleClickListener implements View.OnClickListener {
   private static int sIndex = 1;
   private static int sState;
   public final ExplicitWarningMobileClickHandler stats;

   public ExplicitWarningModalDelegateMobileToggleClickListener(ExplicitWarningMobileClickHandler stats) {
      this.stats = stats;
   }

   @Override
   public final void onClick(View view) {
      int value = 2 % 2;
      value = sState + 67;
      sIndex = value % 128;
      int parity = value % 2;
      ExplicitWarningMobileClickHandler.handleToggleClick(this.stats, view);

      value = sIndex + 97;
      // From sState 0 the first click gives sIndex 67, then 164, so sState becomes 36; since 67 +
      // 97 is even and taking modulo 128 keeps parity, the tested value is always even.
      sState = value % 128;
      // sState stays even, so this branch is never taken.
      if (value % 2 != 0) {
         int quotient = 23 / 0;
      }

   }
}
