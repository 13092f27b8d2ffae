/*
 * Click listener that forwards each click, together with the clicked view, to the static
 * CadenceSensorDevDelegate.onScanClick3, passing the delegate it was constructed with.
 */
package com.calmevan.dev.menu.digital.cadence;

import android.view.View;

import app.CadenceSensorDevDelegate;

public final class CadenceSensorDevDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
  public final CadenceSensorDevDelegate target;

  public CadenceSensorDevDelegate$$ExternalSyntheticLambda3(CadenceSensorDevDelegate target) {
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    CadenceSensorDevDelegate.onScanClick3(this.target, view);
  }
}
