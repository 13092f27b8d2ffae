package com.calmevan.more.digital.dagger;

import com.calmevan.subscriptions.digital.memberships.MembershipsFragment;

import o.withFormat;

public abstract class MoreFragmentModule_ContributesMembershipsFragment$more_platform_digital_release {

  /**
   * MembershipsFragment comes from the subscriptions digital package, not this one; its Builder
   * fits the wildcard return.
   */
  abstract withFormat.Default<?> bindMembershipsFragment(
      MembershipsFragmentSubcomponent.Builder builder);

  public interface MembershipsFragmentSubcomponent extends withFormat<MembershipsFragment> {

    interface Builder extends withFormat.Default<MembershipsFragment> {}
  }
}
