/*
 * Declares an injector subcomponent for SearchTagsFragment, a builder that is its
 * Injector.Factory, and an abstract method binding that builder as a wildcard factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.search.SearchTagsFragment;

import shared.Injector;

public abstract class TagsDigitalModule_ContributeSearchTagsFragment$tags_platform_digital_common_release {
  public interface Subcomponent extends Injector<SearchTagsFragment> {
    interface Builder extends Injector.Factory<SearchTagsFragment> {
    }
  }

  abstract Injector.Factory<?> bindFactory(Subcomponent.Builder builder);
}
