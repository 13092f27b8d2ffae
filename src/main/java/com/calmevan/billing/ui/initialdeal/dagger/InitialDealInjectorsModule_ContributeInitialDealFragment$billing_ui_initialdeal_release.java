/*
 * Pairs an abstract method returning an injector factory with a nested subcomponent for
 * InitialDealFragment, whose Builder is itself that fragment's factory type.
 */
package com.calmevan.billing.ui.initialdeal.dagger;

import com.calmevan.billing.ui.initialdeal.initialdeal.InitialDealFragment;

import dagger.android.AndroidInjector;

public abstract class InitialDealInjectorsModule_ContributeInitialDealFragment$billing_ui_initialdeal_release {

  /**
   * Builder extends AndroidInjector.Factory<InitialDealFragment>, so the parameter already fits this
   * wildcard return type.
   */
  abstract AndroidInjector.Factory<?> bindInitialDealFragment(
      InitialDealFragmentSubcomponent.Builder builder);

  /**
   * Extending AndroidInjector<InitialDealFragment> gives this interface the inject method that
   * fills that fragment's members.
   */
  public interface InitialDealFragmentSubcomponent extends AndroidInjector<InitialDealFragment> {

    interface Builder extends AndroidInjector.Factory<InitialDealFragment> {}
  }
}
