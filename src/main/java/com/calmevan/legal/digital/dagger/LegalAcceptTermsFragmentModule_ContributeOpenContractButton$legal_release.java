/*
 * Declares an injector type for OpenContractButton with its own factory, and an abstract
 * bindInjector that takes that factory and returns it as a ComponentInjector.Factory of
 * unspecified type.
 */
package com.calmevan.legal.digital.dagger;

import com.calmevan.legal.digital.accepttermsfragment.OpenContractButton;

import shared.ComponentInjector;

public abstract class LegalAcceptTermsFragmentModule_ContributeOpenContractButton$legal_release {

    public interface Builder extends ComponentInjector<OpenContractButton> {

        interface Factory extends ComponentInjector.Factory<OpenContractButton> {}
    }

    abstract ComponentInjector.Factory<?> bindInjector(Builder.Factory factory);
}
