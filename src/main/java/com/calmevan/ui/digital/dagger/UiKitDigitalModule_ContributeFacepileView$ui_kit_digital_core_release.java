/*
 * Binds the FacepileView builder factory to the wildcard ComponentBuilder.Factory type, and the
 * nested Builder and Factory interfaces fix the component type to FacepileView.
 */
package com.calmevan.ui.digital.dagger;

import com.calmevan.ui.digital.facepile.FacepileView;

import common.ComponentBuilder;

public abstract class UiKitDigitalModule_ContributeFacepileView$ui_kit_digital_core_release {
  abstract ComponentBuilder.Factory<?> bindFacepileView(Builder.Factory builder);

  public interface Builder extends ComponentBuilder<FacepileView> {
    interface Factory extends ComponentBuilder.Factory<FacepileView> {}
  }
}
