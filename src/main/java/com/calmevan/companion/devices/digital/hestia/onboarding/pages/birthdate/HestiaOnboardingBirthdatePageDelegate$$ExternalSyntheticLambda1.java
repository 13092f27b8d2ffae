/*
 * Forwards each view click to the static BirthdateActions.onBirthdateClick, passing the actions
 * object and the date-set listener captured at construction together with the clicked view.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding.pages.birthdate;

import android.app.DatePickerDialog;
import android.view.View;

import AlvaRia.BirthdateActions;

public final class HestiaOnboardingBirthdatePageDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {

  public final BirthdateActions actions;

  /**
   * This class never calls the listener itself; it is only handed on unchanged with every click.
   */
  public final DatePickerDialog.OnDateSetListener listener;

  public HestiaOnboardingBirthdatePageDelegate$$ExternalSyntheticLambda1(BirthdateActions actions, DatePickerDialog.OnDateSetListener listener) {
    this.actions = actions;
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    BirthdateActions.onBirthdateClick(this.actions, this.listener, view);
  }

}
