/*
 * Exposes the BrowseClassesNavigatorFragment subcomponent builder as a ContentInjector.Factory for
 * injecting that fragment.
 */
package com.calmevan.browse.classes.digital.dagger;

import com.calmevan.browse.classes.digital.BrowseClassesNavigatorFragment;

import o.ContentInjector;

public abstract class BrowseLibraryInjectorsModule_ContributeBrowseClassesNavigatorFragment$browse_classes_platform_digital_release {
  abstract ContentInjector.Factory<?> bindBrowseClassesNavigatorFragmentInjectorFactory(
      BrowseClassesNavigatorFragmentSubcomponent.Builder builder
  );

  /**
   * The injector and builder here are both specialised to BrowseClassesNavigatorFragment, so the
   * bound factory serves only it.
   */
  public interface BrowseClassesNavigatorFragmentSubcomponent
      extends ContentInjector<BrowseClassesNavigatorFragment> {
    interface Builder extends ContentInjector.Factory<BrowseClassesNavigatorFragment> {}
  }
}
