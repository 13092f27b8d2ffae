/*
 * Binds the InstructorBubble builder factory to the wildcard ComponentBuilder.Factory type, and
 * the nested Builder and Factory interfaces fix the component type to InstructorBubble.
 */
package com.calmevan.ui.digital.dagger;

import com.calmevan.ui.digital.instructors.InstructorBubble;

import common.ComponentBuilder;

public abstract class UiKitDigitalModule_ContributesInstructorBubble$ui_kit_digital_core_release {
  abstract ComponentBuilder.Factory<?> bindInstructorBubble(Builder.Factory builder);

  public interface Builder extends ComponentBuilder<InstructorBubble> {
    interface Factory extends ComponentBuilder.Factory<InstructorBubble> {}
  }
}
