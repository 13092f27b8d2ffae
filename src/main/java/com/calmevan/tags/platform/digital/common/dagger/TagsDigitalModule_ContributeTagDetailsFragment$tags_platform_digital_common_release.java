/*
 * Declares an injector subcomponent for TagDetailsFragment, a builder serving as its
 * Injector.Factory, and an abstract method that binds that builder as a wildcard factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.details.TagDetailsFragment;

import shared.Injector;

public abstract class TagsDigitalModule_ContributeTagDetailsFragment$tags_platform_digital_common_release {
  public interface Subcomponent extends Injector<TagDetailsFragment> {
    interface Builder extends Injector.Factory<TagDetailsFragment> {
    }
  }

  abstract Injector.Factory<?> bindFactory(Subcomponent.Builder builder);
}
