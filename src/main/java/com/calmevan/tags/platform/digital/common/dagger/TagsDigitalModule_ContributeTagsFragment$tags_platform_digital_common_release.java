/*
 * Declares an injector subcomponent for the modal TagsFragment, a builder that is its
 * Injector.Factory, and an abstract method binding that builder as a wildcard factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.modal.TagsFragment;

import shared.Injector;

public abstract class TagsDigitalModule_ContributeTagsFragment$tags_platform_digital_common_release {
  public interface Subcomponent extends Injector<TagsFragment> {
    interface Builder extends Injector.Factory<TagsFragment> {
    }
  }

  abstract Injector.Factory<?> bindFactory(Subcomponent.Builder builder);
}
