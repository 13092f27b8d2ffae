/*
 * Links MembershipsFragment, imported from the subscriptions package, to an injector factory: the
 * abstract method takes the nested Builder, which is already an AndroidInjector.Factory for that
 * fragment.
 */
package com.calmevan.more.digital.dagger;

import com.calmevan.subscriptions.digital.memberships.MembershipsFragment;

import dagger.android.AndroidInjector;

public abstract class MoreFragmentModule_ContributesMembershipsFragment$more_platform_digital_release {

  abstract AndroidInjector.Factory<?> bindMembershipsFragment(
      MembershipsFragmentSubcomponent.Builder builder);

  public interface MembershipsFragmentSubcomponent extends AndroidInjector<MembershipsFragment> {

    interface Builder extends AndroidInjector.Factory<MembershipsFragment> {}
  }
}
