/*
 * Forwards each click to the static attachOnClickListener.INotificationSideChannel with the
 * captured listener and clicked view, unlike the Lambda0 handler, which calls cancel.
 */
package com.calmevan.billing.ui.starttrialprompts.modal;

import android.view.View;

import o.attachOnClickListener;

public final class StartTrialPromptModalFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
  public final attachOnClickListener listener;

  public StartTrialPromptModalFragmentDelegate$$ExternalSyntheticLambda1(
      attachOnClickListener listener) {

    this.listener = listener;
  }

  @Override
  public final void onClick(View p) {
    attachOnClickListener.INotificationSideChannel(this.listener, p);
  }
}
