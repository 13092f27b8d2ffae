/*
 * Exposes the InstructorsBubbleList builder factory as a wildcard ComponentBuilder.Factory through
 * one abstract method, and the nested Builder and Factory interfaces are typed to
 * InstructorsBubbleList.
 */
package com.calmevan.ui.digital.dagger;

import com.calmevan.ui.digital.instructors.InstructorsBubbleList;

import common.ComponentBuilder;

public abstract class UiKitDigitalModule_ContributesInstructorsBubbleList$ui_kit_digital_core_release {
  abstract ComponentBuilder.Factory<?> bindInstructorsBubbleList(Builder.Factory builder);

  public interface Builder extends ComponentBuilder<InstructorsBubbleList> {
    interface Factory extends ComponentBuilder.Factory<InstructorsBubbleList> {}
  }
}
