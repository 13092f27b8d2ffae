/*
 * Binds the builder of the AllBookmarkedItemsFragment subcomponent as that fragment's
 * ContentInjector.Factory.
 */
package com.calmevan.browse.classes.digital.dagger;

import com.calmevan.classes.list.digital.classes.allbookmarked.AllBookmarkedItemsFragment;

import o.ContentInjector;

public abstract class
    BrowseLibraryInjectorsModule_ContributeAllBookmarkedItemsFragment$browse_classes_platform_digital_release {
  abstract ContentInjector.Factory<?> bindAllBookmarkedItemsFragmentInjectorFactory(
      AllBookmarkedItemsFragmentSubcomponent.Builder builder
  );

  /**
   * The nested injector and builder carry AllBookmarkedItemsFragment as their type argument, which
   * fixes what the factory handles.
   */
  public interface AllBookmarkedItemsFragmentSubcomponent extends ContentInjector<AllBookmarkedItemsFragment> {
    interface Builder extends ContentInjector.Factory<AllBookmarkedItemsFragment> {}
  }
}
