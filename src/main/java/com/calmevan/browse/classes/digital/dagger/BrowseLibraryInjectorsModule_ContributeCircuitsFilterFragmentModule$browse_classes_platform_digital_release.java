/*
 * Binds the CircuitsFilterFragment subcomponent builder as the ContentInjector.Factory for that
 * fragment.
 */
package com.calmevan.browse.classes.digital.dagger;

import o.ContentInjector;
import o.CircuitsFilterFragment;

public abstract class BrowseLibraryInjectorsModule_ContributeCircuitsFilterFragmentModule$browse_classes_platform_digital_release {
  abstract ContentInjector.Factory<?> bindCircuitsFilterFragmentInjectorFactory(CircuitsFilterFragmentSubcomponent.Builder builder);

  /**
   * Both nested interfaces are parameterised with CircuitsFilterFragment, which determines the
   * factory's target type.
   */
  public interface CircuitsFilterFragmentSubcomponent extends ContentInjector<CircuitsFilterFragment> {
    interface Builder extends ContentInjector.Factory<CircuitsFilterFragment> {}
  }
}
