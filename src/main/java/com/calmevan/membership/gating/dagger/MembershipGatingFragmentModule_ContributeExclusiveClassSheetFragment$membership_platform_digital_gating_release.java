package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment;

import common.Injector;

public abstract class MembershipGatingFragmentModule_ContributeExclusiveClassSheetFragment$membership_platform_digital_gating_release {
  // Contributes the injector factory for ExclusiveClassSheetFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  public interface Subcomponent extends Injector<ExclusiveClassSheetFragment> {
    /**
     * The Builder's type argument ties this factory to ExclusiveClassSheetFragment; the bind
     * method itself only declares a wildcard factory.
     */
    interface Builder extends Injector.Factory<ExclusiveClassSheetFragment> { }
  }
}
