/*
 * Declares an injector subcomponent for TabsContainerModalFragment, a nested builder that extends
 * Injector.Factory for it, and an abstract method that binds the builder as a wildcard factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment;

import shared.Injector;

public abstract class TagsDigitalModule_ContributeTabsContainerModalFragment$tags_platform_digital_common_release {
  public interface Subcomponent extends Injector<TabsContainerModalFragment> {
    interface Builder extends Injector.Factory<TabsContainerModalFragment> {
    }
  }

  abstract Injector.Factory<?> bindFactory(Subcomponent.Builder builder);
}
