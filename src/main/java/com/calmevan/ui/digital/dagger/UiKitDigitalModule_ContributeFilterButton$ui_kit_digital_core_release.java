/*
 * Exposes the nested FilterButton builder factory as a wildcard ComponentBuilder.Factory through
 * one abstract method, and the nested interfaces pin the built type to FilterButton.
 */
package com.calmevan.ui.digital.dagger;

import com.calmevan.ui.digital.filterbutton.FilterButton;

import common.ComponentBuilder;

public abstract class UiKitDigitalModule_ContributeFilterButton$ui_kit_digital_core_release {
  abstract ComponentBuilder.Factory<?> bindFilterButton(Builder.Factory builder);

  public interface Builder extends ComponentBuilder<FilterButton> {
    interface Factory extends ComponentBuilder.Factory<FilterButton> {}
  }
}
