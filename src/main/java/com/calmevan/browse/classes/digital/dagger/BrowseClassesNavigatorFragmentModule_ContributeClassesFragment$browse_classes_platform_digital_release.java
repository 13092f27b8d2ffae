/*
 * Registers the ClassesFragment subcomponent builder as the ContentInjector.Factory used to inject
 * ClassesFragment.
 */
package com.calmevan.browse.classes.digital.dagger;

import com.calmevan.classes.list.digital.classes.ClassesFragment;

import o.ContentInjector;

public abstract class BrowseClassesNavigatorFragmentModule_ContributeClassesFragment$browse_classes_platform_digital_release {
  abstract ContentInjector.Factory<?> bindClassesFragmentInjectorFactory(ClassesFragmentSubcomponent.Builder builder);

  /**
   * The injector and its builder are both typed to ClassesFragment, which ties this binding to
   * that fragment alone.
   */
  public interface ClassesFragmentSubcomponent extends ContentInjector<ClassesFragment> {
    interface Builder extends ContentInjector.Factory<ClassesFragment> {}
  }
}
