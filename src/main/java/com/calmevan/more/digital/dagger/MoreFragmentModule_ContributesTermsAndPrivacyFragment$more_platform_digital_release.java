/*
 * Declares a TermsAndPoliciesFragment-typed Injector with a nested Factory, plus an abstract
 * method that accepts that Factory and returns a wildcard Injector.Factory.
 */
package com.calmevan.more.digital.dagger;

import com.calmevan.more.digital.terms.TermsAndPoliciesFragment;

import o.Injector;

public abstract class MoreFragmentModule_ContributesTermsAndPrivacyFragment$more_platform_digital_release {
  public interface Builder extends Injector<TermsAndPoliciesFragment> {
    interface Factory extends Injector.Factory<TermsAndPoliciesFragment> {
    }
  }

  abstract Injector.Factory<?> bindFactory(Builder.Factory factory);
}
