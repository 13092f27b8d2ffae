/*
 * Binds the PreloadedClassesFragment subcomponent builder so that fragment has a
 * ContentInjector.Factory.
 */
package com.calmevan.browse.classes.digital.dagger;

import com.calmevan.classes.list.digital.classes.preload.PreloadedClassesFragment;

import o.ContentInjector;

public abstract class BrowseLibraryInjectorsModule_ContributePreloadedClassesFragment$browse_classes_platform_digital_release {
  abstract ContentInjector.Factory<?> bindPreloadedClassesFragmentInjectorFactory(PreloadedClassesFragmentSubcomponent.Builder builder);

  /**
   * The nested builder extends Factory typed to PreloadedClassesFragment, which is what makes it
   * acceptable as the bound factory.
   */
  public interface PreloadedClassesFragmentSubcomponent extends ContentInjector<PreloadedClassesFragment> {
    interface Builder extends ContentInjector.Factory<PreloadedClassesFragment> {}
  }
}
