/*
 * Binds the IconButton builder factory to the wildcard ComponentBuilder.Factory type, and the
 * nested Builder and Factory interfaces are typed to IconButton.
 */
package com.calmevan.ui.digital.dagger;

import com.calmevan.ui.digital.iconbutton.IconButton;

import common.ComponentBuilder;

public abstract class UiKitDigitalModule_ContributeIconButton$ui_kit_digital_core_release {
  abstract ComponentBuilder.Factory<?> bindIconButton(Builder.Factory builder);

  public interface Builder extends ComponentBuilder<IconButton> {
    interface Factory extends ComponentBuilder.Factory<IconButton> {}
  }
}
