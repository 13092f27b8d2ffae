/*
 * Wraps a ModalActions object as a view click listener, so each click calls the static
 * ModalActions.onDismissClick.
 */
package com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule;

import android.view.View;

import o.ModalActions;

public final class RecommendedScheduleModalDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
  public final ModalActions actions;

  public RecommendedScheduleModalDelegate$$ExternalSyntheticLambda2(ModalActions actions) {
    this.actions = actions;
  }

  @Override
  public final void onClick(View it) {
    // Each click makes one separate call; nothing here filters or counts repeated clicks.
    ModalActions.onDismissClick(actions, it);
  }
}
