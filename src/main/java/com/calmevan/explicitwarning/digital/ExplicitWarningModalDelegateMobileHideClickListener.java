/*
 * Forwards each click to ExplicitWarningMobileClickHandler.handleHideClick with the stored handler
 * and the clicked view.
 */
package com.calmevan.explicitwarning.digital;

import android.view.View;

import common.ExplicitWarningMobileClickHandler;

public final class ExplicitWarningModalDelegateMobileHideClickListener implements View.OnClickListener {
   private static int sIndex;
   private static int sState = 1;
   public final ExplicitWarningMobileClickHandler stats;

   public ExplicitWarningModalDelegateMobileHideClickListener(ExplicitWarningMobileClickHandler stats) {
      this.stats = stats;
   }

   @Override
   public final void onClick(View view) {
      int value = 2 % 2;
      value = sState + 59;
      // sState keeps its initial 1, so each click computes 60: sIndex becomes 60 and parity 0, the
      // value the check below tests after the handler returns.
      sIndex = value % 128;
      int parity = value % 2;
      ExplicitWarningMobileClickHandler.handleHideClick(this.stats, view);
      // sState is never written, so this branch is never taken.
      if (parity != 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }
}
