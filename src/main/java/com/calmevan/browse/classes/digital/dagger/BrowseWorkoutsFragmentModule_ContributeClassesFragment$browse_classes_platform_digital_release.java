/*
 * Binds a ClassesFragment injector factory from the nested subcomponent builder.
 */
package com.calmevan.browse.classes.digital.dagger;

import com.calmevan.classes.list.digital.classes.ClassesFragment;

import o.ContentInjector;

public abstract class BrowseWorkoutsFragmentModule_ContributeClassesFragment$browse_classes_platform_digital_release {
  abstract ContentInjector.Factory<?> bindClassesFragmentInjectorFactory(ClassesFragmentSubcomponent.Builder builder);

  /**
   * The injector and builder are typed to ClassesFragment, so the bound factory serves only that
   * fragment.
   */
  public interface ClassesFragmentSubcomponent extends ContentInjector<ClassesFragment> {
    interface Builder extends ContentInjector.Factory<ClassesFragment> {}
  }
}
