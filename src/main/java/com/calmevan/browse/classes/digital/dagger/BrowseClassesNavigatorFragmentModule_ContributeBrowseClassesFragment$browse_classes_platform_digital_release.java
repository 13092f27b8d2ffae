/*
 * Registers the BrowseClassesFragment subcomponent builder as a ContentInjector.Factory for that
 * fragment.
 */
package com.calmevan.browse.classes.digital.dagger;

import com.calmevan.browse.classes.digital.BrowseClassesFragment;

import o.ContentInjector;

public abstract class BrowseClassesNavigatorFragmentModule_ContributeBrowseClassesFragment$browse_classes_platform_digital_release {
  /**
   * The wildcard return type lets this builder be supplied wherever a factory of any content type
   * is expected.
   */
  abstract ContentInjector.Factory<?> bindBrowseClassesFragmentInjectorFactory(BrowseClassesFragmentSubcomponent.Builder builder);

  public interface BrowseClassesFragmentSubcomponent extends ContentInjector<BrowseClassesFragment> {
    interface Builder extends ContentInjector.Factory<BrowseClassesFragment> {}
  }
}
