/*
 * Declares an injector for ContractDisplayFragment with a nested factory, plus an abstract
 * bindInjector returning that factory as a ComponentInjector.Factory of unspecified type.
 */
package com.calmevan.legal.digital.dagger;

import com.calmevan.legal.digital.contractdisplayfragment.ContractDisplayFragment;

import shared.ComponentInjector;

public abstract class LegalInjectorsModule_ContributeContractDisplayFragment$legal_release {

    public interface Builder extends ComponentInjector<ContractDisplayFragment> {

        interface Factory extends ComponentInjector.Factory<ContractDisplayFragment> {}
    }

    abstract ComponentInjector.Factory<?> bindInjector(Builder.Factory factory);
}
