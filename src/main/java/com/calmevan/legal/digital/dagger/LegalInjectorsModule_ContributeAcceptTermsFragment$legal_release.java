/*
 * Declares an injector for AcceptTermsFragment, its nested factory, and an abstract bindInjector
 * that exposes that factory as a ComponentInjector.Factory of unspecified type.
 */
package com.calmevan.legal.digital.dagger;

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment;

import shared.ComponentInjector;

public abstract class LegalInjectorsModule_ContributeAcceptTermsFragment$legal_release {

    public interface Builder extends ComponentInjector<AcceptTermsFragment> {

        interface Factory extends ComponentInjector.Factory<AcceptTermsFragment> {}
    }

    abstract ComponentInjector.Factory<?> bindInjector(Builder.Factory factory);
}
