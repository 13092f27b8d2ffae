/*
 * Declares an injector subcomponent for MyTagsFragment, a builder that serves as its
 * Injector.Factory, and an abstract method that binds that builder as a wildcard factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.mytags.MyTagsFragment;

import shared.Injector;

public abstract class TagsDigitalModule_ContributeMyTagsFragment$tags_platform_digital_common_release {
  public interface Subcomponent extends Injector<MyTagsFragment> {
    interface Builder extends Injector.Factory<MyTagsFragment> {
    }
  }

  abstract Injector.Factory<?> bindFactory(Subcomponent.Builder builder);
}
