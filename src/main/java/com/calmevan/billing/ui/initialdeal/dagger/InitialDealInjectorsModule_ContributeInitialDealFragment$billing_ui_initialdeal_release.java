package com.calmevan.billing.ui.initialdeal.dagger;

import com.calmevan.billing.ui.initialdeal.initialdeal.InitialDealFragment;

import o.withFormat;

public abstract class InitialDealInjectorsModule_ContributeInitialDealFragment$billing_ui_initialdeal_release {

  /**
   * Builder extends withFormat.Default<InitialDealFragment>, so the parameter already fits this
   * wildcard return type.
   */
  abstract withFormat.Default<?> bindInitialDealFragment(
      InitialDealFragmentSubcomponent.Builder builder);

  public interface InitialDealFragmentSubcomponent extends withFormat<InitialDealFragment> {

    interface Builder extends withFormat.Default<InitialDealFragment> {}
  }
}
