/*
 * Forwards each click on a view to the static attachOnClickListener.cancel, passing the listener
 * captured at construction and the clicked view.
 */
package com.calmevan.billing.ui.starttrialprompts.modal;

import android.view.View;

import o.attachOnClickListener;

public final class StartTrialPromptModalFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
  public final attachOnClickListener listener;

  public StartTrialPromptModalFragmentDelegate$$ExternalSyntheticLambda0(
      attachOnClickListener listener) {

    this.listener = listener;
  }

  @Override
  public final void onClick(View p) {
    attachOnClickListener.cancel(this.listener, p);
  }
}
