/*
 * Declares an injector subcomponent for UserTagsFragment, a nested builder serving as its
 * Injector.Factory, and an abstract method that binds the builder as a wildcard factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.usertags.UserTagsFragment;

import shared.Injector;

public abstract class TagsDigitalModule_ContributeUserTagsFragment$tags_platform_digital_common_release {
  public interface Subcomponent extends Injector<UserTagsFragment> {
    interface Builder extends Injector.Factory<UserTagsFragment> {
    }
  }

  abstract Injector.Factory<?> bindFactory(Subcomponent.Builder builder);
}
