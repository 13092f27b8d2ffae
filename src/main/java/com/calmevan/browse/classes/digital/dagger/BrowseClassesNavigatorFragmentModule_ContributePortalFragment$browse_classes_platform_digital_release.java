/*
 * Declares that a PortalFragment injector factory comes from the nested subcomponent builder.
 */
package com.calmevan.browse.classes.digital.dagger;

import com.calmevan.portal.digital.PortalFragment;

import o.ContentInjector;

public abstract class BrowseClassesNavigatorFragmentModule_ContributePortalFragment$browse_classes_platform_digital_release {
  /**
   * The builder is exposed through the wildcard factory type, so callers need not know
   * PortalFragment statically.
   */
  abstract ContentInjector.Factory<?> bindPortalFragmentInjectorFactory(PortalFragmentSubcomponent.Builder builder);

  public interface PortalFragmentSubcomponent extends ContentInjector<PortalFragment> {
    interface Builder extends ContentInjector.Factory<PortalFragment> {}
  }
}
