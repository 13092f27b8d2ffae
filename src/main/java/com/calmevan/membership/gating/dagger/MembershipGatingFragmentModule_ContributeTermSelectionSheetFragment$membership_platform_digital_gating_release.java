package com.calmevan.membership.gating.dagger;

import com.calmevan.membership.gating.terms.TermSelectionSheetFragment;

import common.Injector;

public abstract class MembershipGatingFragmentModule_ContributeTermSelectionSheetFragment$membership_platform_digital_gating_release {
  // Contributes the injector factory for TermSelectionSheetFragment.
  abstract Injector.Factory<?> bindFragmentInjectorFactory(Subcomponent.Builder builder);

  /**
   * The Builder's type argument ties this injector to TermSelectionSheetFragment; the bind method
   * returns it as a wildcard factory.
   */
  public interface Subcomponent extends Injector<TermSelectionSheetFragment> {
    interface Builder extends Injector.Factory<TermSelectionSheetFragment> { }
  }
}
