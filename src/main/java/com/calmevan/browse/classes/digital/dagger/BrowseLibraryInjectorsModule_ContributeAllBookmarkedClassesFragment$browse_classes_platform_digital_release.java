/*
 * Supplies the AllBookmarkedClassesFragment subcomponent builder as a ContentInjector.Factory, so
 * that fragment can be injected through the shared factory type.
 */
package com.calmevan.browse.classes.digital.dagger;

import com.calmevan.classes.list.digital.classes.allbookmarked.classes.AllBookmarkedClassesFragment;

import o.ContentInjector;

public abstract class
    BrowseLibraryInjectorsModule_ContributeAllBookmarkedClassesFragment$browse_classes_platform_digital_release {
  abstract ContentInjector.Factory<?> bindAllBookmarkedClassesFragmentInjectorFactory(
      AllBookmarkedClassesFragmentSubcomponent.Builder builder
  );

  /**
   * The subcomponent's injector and builder are both bound to AllBookmarkedClassesFragment.
   */
  public interface AllBookmarkedClassesFragmentSubcomponent
      extends ContentInjector<AllBookmarkedClassesFragment> {
    interface Builder extends ContentInjector.Factory<AllBookmarkedClassesFragment> {}
  }
}
