/*
 * Declares an abstract bind method accepting SimpleGoalsDevFragmentSubcomponent.Builder as a
 * SimpleKeyDeserializers.SuppressLint<?>; since Builder extends
 * SuppressLint<SimpleGoalsDevFragment>, any builder already fits that return type.
 */
package com.calmevan.dev.menu.dagger;

import com.calmevan.dev.menu.digital.goals.SimpleGoalsDevFragment;

import o.SimpleKeyDeserializers;

public abstract class DevMenuInjectorsModule_ContributeSimpleGoalsDevFragment$dev_menu_digital_release {
  abstract SimpleKeyDeserializers.SuppressLint<?> bind(SimpleGoalsDevFragmentSubcomponent.Builder builder);

  public interface SimpleGoalsDevFragmentSubcomponent extends SimpleKeyDeserializers<SimpleGoalsDevFragment> {
    interface Builder extends SimpleKeyDeserializers.SuppressLint<SimpleGoalsDevFragment> {
    }
  }
}
