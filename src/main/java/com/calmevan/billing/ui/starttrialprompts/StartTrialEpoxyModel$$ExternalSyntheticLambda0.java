/*
 * Turns a click on a view into a call to findView.INotificationSideChannel$Default, passing the
 * stored delegate and the clicked view.
 */
package com.calmevan.billing.ui.starttrialprompts;

import android.view.View;

import o.findView;

public final class StartTrialEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
  public final findView delegate;

  public StartTrialEpoxyModel$$ExternalSyntheticLambda0(findView delegate) {

    this.delegate = delegate;
  }

  @Override
  public final void onClick(View p) {
    findView.INotificationSideChannel$Default(this.delegate, p);
  }
}
