/*
 * Wraps a TakeAgainActions object as a view click listener, so each click calls the static
 * TakeAgainActions.onDismissClick.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.takeagain;

import android.view.View;

import o.TakeAgainActions;

public final class TakeClassAgainConfirmationDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
  /**
   * Set once by the constructor, so every click reaches the same actions object.
   */
  public final TakeAgainActions actions;

  public TakeClassAgainConfirmationDelegate$$ExternalSyntheticLambda1(TakeAgainActions actions) {
    this.actions = actions;
  }

  @Override
  public final void onClick(View it) {
    TakeAgainActions.onDismissClick(actions, it);
  }
}
