/*
 * Binds the TextButton builder factory to the wildcard ComponentBuilder.Factory type, and the
 * nested Builder and Factory interfaces fix the built type to TextButton.
 */
package com.calmevan.ui.digital.dagger;

import com.calmevan.ui.digital.textbutton.TextButton;

import common.ComponentBuilder;

public abstract class UiKitDigitalModule_ContributeTextButton$ui_kit_digital_core_release {
  abstract ComponentBuilder.Factory<?> bindTextButton(Builder.Factory builder);

  public interface Builder extends ComponentBuilder<TextButton> {
    interface Factory extends ComponentBuilder.Factory<TextButton> {}
  }
}
