/*
 * Binds the ClassesFilterFragment subcomponent builder as its ContentInjector.Factory.
 */
package com.calmevan.browse.classes.digital.dagger;

import o.ContentInjector;
import o.ClassesFilterFragment;

public abstract class BrowseLibraryInjectorsModule_ContributeClassesFilterFragmentModule$browse_classes_platform_digital_release {
  abstract ContentInjector.Factory<?> bindClassesFilterFragmentInjectorFactory(ClassesFilterFragmentSubcomponent.Builder builder);

  /**
   * The injector and builder types name ClassesFilterFragment, which fixes the factory's target
   * type.
   */
  public interface ClassesFilterFragmentSubcomponent extends ContentInjector<ClassesFilterFragment> {
    interface Builder extends ContentInjector.Factory<ClassesFilterFragment> {}
  }
}
