/*
 * Binds the TextInput builder factory to the wildcard ComponentBuilder.Factory type, and the
 * nested Builder and Factory interfaces fix the built type to TextInput.
 */
package com.calmevan.ui.digital.dagger;

import com.calmevan.ui.digital.textinput.TextInput;

import common.ComponentBuilder;

public abstract class UiKitDigitalModule_ContributesTextInput$ui_kit_digital_core_release {
  abstract ComponentBuilder.Factory<?> bindTextInput(Builder.Factory builder);

  public interface Builder extends ComponentBuilder<TextInput> {
    interface Factory extends ComponentBuilder.Factory<TextInput> {}
  }
}
