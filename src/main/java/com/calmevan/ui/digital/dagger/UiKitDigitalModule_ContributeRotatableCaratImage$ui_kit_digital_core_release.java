/*
 * Maps the RotatableCaratImage builder factory onto the wildcard ComponentBuilder.Factory type
 * through one abstract method, and the nested Builder and Factory interfaces fix the type to
 * RotatableCaratImage.
 */
package com.calmevan.ui.digital.dagger;

import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage;

import common.ComponentBuilder;

public abstract class UiKitDigitalModule_ContributeRotatableCaratImage$ui_kit_digital_core_release {
  abstract ComponentBuilder.Factory<?> bindRotatableCaratImage(Builder.Factory builder);

  public interface Builder extends ComponentBuilder<RotatableCaratImage> {
    interface Factory extends ComponentBuilder.Factory<RotatableCaratImage> {}
  }
}
