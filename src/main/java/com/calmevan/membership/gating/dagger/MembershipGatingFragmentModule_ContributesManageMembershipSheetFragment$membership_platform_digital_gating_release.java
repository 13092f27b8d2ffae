package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment;

import common.Injector;

public abstract class MembershipGatingFragmentModule_ContributesManageMembershipSheetFragment$membership_platform_digital_gating_release {
  // Contributes the injector factory for ManageMembershipSheetFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * Injects ManageMembershipSheetFragment; the module name uses Contributes where others use
   * Contribute, which changes nothing about the binding.
   */
  public interface Subcomponent extends Injector<ManageMembershipSheetFragment> {
    interface Builder extends Injector.Factory<ManageMembershipSheetFragment> { }
  }
}
