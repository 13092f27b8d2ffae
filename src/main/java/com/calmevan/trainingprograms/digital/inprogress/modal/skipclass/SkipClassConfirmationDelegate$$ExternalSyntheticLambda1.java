/*
 * Wraps a SkipClassActions object as a view click listener, so each click calls the static
 * SkipClassActions.onCancelClick.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.skipclass;

import android.view.View;

import o.SkipClassActions;

public final class SkipClassConfirmationDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
  /**
   * Fixed at construction; whatever value is given, null included, is handed on unchanged.
   */
  public final SkipClassActions actions;

  public SkipClassConfirmationDelegate$$ExternalSyntheticLambda1(SkipClassActions actions) {
    this.actions = actions;
  }

  @Override
  public final void onClick(View it) {
    SkipClassActions.onCancelClick(actions, it);
  }
}
