package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.classmembershipinfo.ClassMembershipLabel;

import common.Injector;

public abstract class MembershipGatingInjectorsModule_ContributesClassMembershipLabel$membership_platform_digital_gating_release {
  // Contributes the injector factory for ClassMembershipLabel.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * Targets ClassMembershipLabel through a method named bindFragmentInjectorFactory; the name does
   * not restrict the injected type.
   */
  public interface Subcomponent extends Injector<ClassMembershipLabel> {
    interface Builder extends Injector.Factory<ClassMembershipLabel> { }
  }
}
