/*
 * Binds the SwipeButton builder factory to the wildcard ComponentBuilder.Factory type, and the
 * nested Builder and Factory interfaces fix the built type to SwipeButton.
 */
package com.calmevan.ui.digital.dagger;

import com.calmevan.ui.digital.swipebutton.SwipeButton;

import common.ComponentBuilder;

public abstract class UiKitDigitalModule_ContributesSwipeButton$ui_kit_digital_core_release {
  abstract ComponentBuilder.Factory<?> bindSwipeButton(Builder.Factory builder);

  public interface Builder extends ComponentBuilder<SwipeButton> {
    interface Factory extends ComponentBuilder.Factory<SwipeButton> {}
  }
}
