package com.calmevan.ui.digital.dagger;

import com.calmevan.ui.digital.util.DigitalRaltabexViewInflater;

import common.ComponentBuilder;

public abstract class UiKitDigitalModule_ContributesDigitalRaltabexViewInflater$ui_kit_digital_core_release {
  /**
   * Exposes the DigitalRaltabexViewInflater factory under the wildcard ComponentBuilder.Factory
   * type, so the bound type is chosen by the parameter alone.
   */
  abstract ComponentBuilder.Factory<?> bindDigitalRaltabexViewInflater(Builder.Factory builder);

  public interface Builder extends ComponentBuilder<DigitalRaltabexViewInflater> {
    interface Factory extends ComponentBuilder.Factory<DigitalRaltabexViewInflater> {}
  }
}
