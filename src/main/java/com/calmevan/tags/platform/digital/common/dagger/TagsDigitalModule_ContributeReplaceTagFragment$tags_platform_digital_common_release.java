/*
 * Declares an injector subcomponent targeting ReplaceTagFragment, with a nested builder extending
 * Injector.Factory, and an abstract method exposing that builder as a wildcard Injector.Factory
 * binding.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.replacetags.ReplaceTagFragment;

import shared.Injector;

public abstract class TagsDigitalModule_ContributeReplaceTagFragment$tags_platform_digital_common_release {
  public interface Subcomponent extends Injector<ReplaceTagFragment> {
    interface Builder extends Injector.Factory<ReplaceTagFragment> {
    }
  }

  abstract Injector.Factory<?> bindFactory(Subcomponent.Builder builder);
}
