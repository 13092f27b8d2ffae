/*
 * Declares one abstract binding from the TextButtonWithBackground builder factory to the wildcard
 * ComponentBuilder.Factory type, and the nested Builder and Factory interfaces are parameterised
 * on TextButtonWithBackground.
 */
package com.calmevan.ui.digital.dagger;

import com.calmevan.ui.digital.textbuttonwithbackground.TextButtonWithBackground;

import common.ComponentBuilder;

public abstract class UiKitDigitalModule_ContributeTextButtonWithBackground$ui_kit_digital_core_release {
  abstract ComponentBuilder.Factory<?> bindTextButtonWithBackground(Builder.Factory builder);

  public interface Builder extends ComponentBuilder<TextButtonWithBackground> {
    interface Factory extends ComponentBuilder.Factory<TextButtonWithBackground> {}
  }
}
