/*
 * Click listener that hands each click and its view to the static
 * CadenceSensorDeviceEpoxyModel.onAddCadenceDataButtonClick, passing the model instance captured
 * at construction as the first argument.
 */
package com.calmevan.dev.menu.digital.cadence;

import android.view.View;

import app.CadenceSensorDeviceEpoxyModel;

public final class CadenceSensorDeviceEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
  public final CadenceSensorDeviceEpoxyModel target;

  public CadenceSensorDeviceEpoxyModel$$ExternalSyntheticLambda0(CadenceSensorDeviceEpoxyModel target) {
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    CadenceSensorDeviceEpoxyModel.onAddCadenceDataButtonClick(this.target, view);
  }
}
