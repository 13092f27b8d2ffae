/*
 * Declares an abstract binding from the LegacyButton builder factory to the wildcard
 * ComponentBuilder.Factory, using nested Builder and Factory interfaces typed to LegacyButton.
 */
package com.calmevan.ui.digital.dagger;

import com.calmevan.ui.digital.button.LegacyButton;

import common.ComponentBuilder;

public abstract class UiKitDigitalModule_ContributeButton$ui_kit_digital_core_release {
  abstract ComponentBuilder.Factory<?> bindButton(Builder.Factory builder);

  public interface Builder extends ComponentBuilder<LegacyButton> {
    interface Factory extends ComponentBuilder.Factory<LegacyButton> {}
  }
}
