/*
 * Declares an injector subcomponent for the TagItemView view, a builder acting as its
 * Injector.Factory, and an abstract method binding the builder as a wildcard factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.tagslist.TagItemView;

import shared.Injector;

public abstract class TagsDigitalModule_ContributeTagItemView$tags_platform_digital_common_release {
  public interface Subcomponent extends Injector<TagItemView> {
    interface Builder extends Injector.Factory<TagItemView> {
    }
  }

  abstract Injector.Factory<?> bindFactory(Subcomponent.Builder builder);
}
