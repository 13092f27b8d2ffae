/*
 * Click listener that forwards each click, together with the clicked view, to the static
 * CadenceSensorDevDelegate.onScanClick0, passing the delegate it was constructed with.
 */
package com.calmevan.dev.menu.digital.cadence;

import android.view.View;

import app.CadenceSensorDevDelegate;

public final class CadenceSensorDevDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
  public final CadenceSensorDevDelegate target;

  public CadenceSensorDevDelegate$$ExternalSyntheticLambda0(CadenceSensorDevDelegate target) {
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    CadenceSensorDevDelegate.onScanClick0(this.target, view);
  }
}
