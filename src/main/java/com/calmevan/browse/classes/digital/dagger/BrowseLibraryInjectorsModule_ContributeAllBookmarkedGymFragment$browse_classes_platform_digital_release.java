/*
 * Provides a ContentInjector.Factory for AllBookmarkedGymFragment by binding the nested
 * subcomponent builder to the factory type.
 */
package com.calmevan.browse.classes.digital.dagger;

import com.calmevan.classes.list.digital.classes.allbookmarked.gym.AllBookmarkedGymFragment;

import o.ContentInjector;

public abstract class BrowseLibraryInjectorsModule_ContributeAllBookmarkedGymFragment$browse_classes_platform_digital_release {
  abstract ContentInjector.Factory<?> bindAllBookmarkedGymFragmentInjectorFactory(AllBookmarkedGymFragmentSubcomponent.Builder builder);

  /**
   * The builder extends Factory typed to AllBookmarkedGymFragment, which is what makes this
   * binding fit.
   */
  public interface AllBookmarkedGymFragmentSubcomponent extends ContentInjector<AllBookmarkedGymFragment> {
    interface Builder extends ContentInjector.Factory<AllBookmarkedGymFragment> {}
  }
}
