/*
 * Makes the BrowseWorkoutsFragment subcomponent builder available as a ContentInjector.Factory.
 */
package com.calmevan.browse.classes.digital.dagger;

import com.calmevan.browse.classes.digital.BrowseWorkoutsFragment;

import o.ContentInjector;

public abstract class BrowseLibraryInjectorsModule_ContributeBrowseWorkoutsFragment$browse_classes_platform_digital_release {
  /**
   * The argument's builder type already extends the returned factory type, so the builder itself
   * is the factory.
   */
  abstract ContentInjector.Factory<?> bindBrowseWorkoutsFragmentInjectorFactory(BrowseWorkoutsFragmentSubcomponent.Builder builder);

  public interface BrowseWorkoutsFragmentSubcomponent extends ContentInjector<BrowseWorkoutsFragment> {
    interface Builder extends ContentInjector.Factory<BrowseWorkoutsFragment> {}
  }
}
