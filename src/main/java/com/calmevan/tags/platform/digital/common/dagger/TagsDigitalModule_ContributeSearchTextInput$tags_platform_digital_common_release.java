/*
 * Declares an injector subcomponent for the SearchTextInput view, a builder acting as its
 * Injector.Factory, and an abstract method binding the builder as a wildcard factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.ui.digital.search.SearchTextInput;

import shared.Injector;

public abstract class TagsDigitalModule_ContributeSearchTextInput$tags_platform_digital_common_release {
  public interface Subcomponent extends Injector<SearchTextInput> {
    interface Builder extends Injector.Factory<SearchTextInput> {
    }
  }

  abstract Injector.Factory<?> bindFactory(Subcomponent.Builder builder);
}
