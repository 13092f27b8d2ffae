/*
 * Wraps a ModalActions object as a view click listener, so each click calls the static
 * ModalActions.onCancelClick.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule;

import android.view.View;

import o.ModalActions;

public final class RecommendedScheduleModalDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
  /**
   * Set once by the constructor, so every click reaches the same actions object.
   */
  public final ModalActions actions;

  public RecommendedScheduleModalDelegate$$ExternalSyntheticLambda1(ModalActions actions) {
    this.actions = actions;
  }

  @Override
  public final void onClick(View it) {
    ModalActions.onCancelClick(actions, it);
  }
}
